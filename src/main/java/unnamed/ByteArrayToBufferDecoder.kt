package unnamed

import java.nio.ByteBuffer

class ByteArrayToBufferDecoder : Decoder<ByteArray, ByteBuffer> {

    override fun decode(source: ByteArray, options: AdSlotConfig): ByteBuffer {
        // wrap shares the array without copying; options are ignored.
        return ByteBuffer.wrap(source)
    }
}
