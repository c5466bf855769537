/*
 * Rewrites old Android support-library names to their AndroidX names inside compiled class files.
 * main walks each directory argument and passes each class file whose bytes contain
 * "android/support/" to jetify. jetify copies the file's constant pool entry by entry: text
 * entries get MAP's replacements, and every other entry is copied unchanged. The rest of the file
 * follows untouched.
 */
import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.stream.Stream;

/**
 * Points classes built against the old Android support library at AndroidX, as Android's Jetifier
 * does: rewrites the support-library names in each class file's constant pool. SmartRefreshLayout's
 * served AAR (refresh-layout-kernel 2.1.0) needs it. Run: java tools/Jetify.java DIR...
 */
public class Jetify {
    /**
     * Replacements run in this order, so each specific class must come before any prefix that
     * covers it: otherwise "android/support/v4/view/" would turn ViewPager into
     * androidx/core/view/ViewPager.
     */
    static final String[][] MAP = {
        {"android/support/annotation/", "androidx/annotation/"},
        {"android/support/design/widget/AppBarLayout", "com/google/android/material/appbar/AppBarLayout"},
        {"android/support/design/widget/CoordinatorLayout", "androidx/coordinatorlayout/widget/CoordinatorLayout"},
        {"android/support/v4/content/ContextCompat", "androidx/core/content/ContextCompat"},
        {"android/support/v4/view/ViewPager", "androidx/viewpager/widget/ViewPager"},
        {"android/support/v4/view/", "androidx/core/view/"},
        {"android/support/v4/widget/NestedScrollView", "androidx/core/widget/NestedScrollView"},
        {"android/support/v7/widget/RecyclerView", "androidx/recyclerview/widget/RecyclerView"},
    };

    /**
     * Bytes that follow a constant pool entry's tag byte. Text (tag 1) has its own length and is
     * handled in jetify; tags 5 and 6 take 8 bytes, tag 15 takes 3.
     */
    static int size(int tag) {
        switch (tag) {
            case 5: case 6: return 8;
            case 7: case 8: case 16: case 19: case 20: return 2;
            case 15: return 3;
            default: return 4;
        }
    }

    static byte[] jetify(byte[] data) throws IOException {
        ByteBuffer in = ByteBuffer.wrap(data);
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        DataOutputStream out = new DataOutputStream(bytes);
        // The magic, the versions and the pool count are copied as they are; the number of entries
        // does not change.
        out.write(data, 0, 10);
        int count = in.getShort(8) & 0xffff;
        int pos = 10;
        for (int i = 1; i < count; i++) {
            int tag = data[pos];
            if (tag == 1) {
                int n = in.getShort(pos + 1) & 0xffff;
                // ISO-8859-1 maps each byte to one char and back, so non-ASCII bytes survive and
                // the new length is the byte count.
                String text = new String(data, pos + 3, n, StandardCharsets.ISO_8859_1);
                for (String[] m : MAP) text = text.replace(m[0], m[1]);
                byte[] b = text.getBytes(StandardCharsets.ISO_8859_1);
                out.writeByte(1);
                out.writeShort(b.length);
                out.write(b);
                pos += 3 + n;
            } else {
                out.write(data, pos, 1 + size(tag));
                pos += 1 + size(tag);
                // Long and double entries fill two pool slots.
                if (tag == 5 || tag == 6) i++;
            }
        }
        // Later parts refer to pool entries only by index, which stay the same.
        out.write(data, pos, data.length - pos);
        return bytes.toByteArray();
    }

    public static void main(String[] args) throws IOException {
        for (String dir : args) {
            List<Path> classes;
            try (Stream<Path> s = Files.walk(Path.of(dir))) {
                classes = s.filter(p -> p.toString().endsWith(".class")).toList();
            }
            for (Path p : classes) {
                byte[] data = Files.readAllBytes(p);
                if (new String(data, StandardCharsets.ISO_8859_1).contains("android/support/")) {
                    Files.write(p, jetify(data));
                }
            }
        }
    }
}
