/*
 * libmyidleplants: XposedDetector's native part. It reads the process's own memory maps and
 * reports whether Xposed (or a framework built on it: EdXposed, LSPosed) is loaded into it.
 */
#include <jni.h>
#include <stdio.h>
#include <string.h>

#define XPOSED_STAT_CLEAN 1
#define XPOSED_STAT_HOOKED 2

static const char *const marks[] = { "XposedBridge", "libxposed", "libedxp", "liblspd", "lspatch" };

static int xposed_mapped(void) {
    FILE *maps = fopen("/proc/self/maps", "r");
    char line[1024];
    int found = 0;
    if (maps == NULL) return 0;
    while (!found && fgets(line, sizeof line, maps) != NULL) {
        for (size_t i = 0; i < sizeof marks / sizeof marks[0]; i++) {
            if (strstr(line, marks[i]) != NULL) {
                found = 1;
                break;
            }
        }
    }
    fclose(maps);
    return found;
}

JNIEXPORT jint JNICALL
Java_com_lantatec_myplants_utils_XposedDetector_getXposedStat(JNIEnv *env, jobject thiz) {
    (void) env;
    (void) thiz;
    return xposed_mapped() ? XPOSED_STAT_HOOKED : XPOSED_STAT_CLEAN;
}
