package unnamed

import java.io.IOException

class FaultTolerantSink(
        delegate: Sink,
        private val onError: (IOException) -> Unit
) : ForwardingSink(delegate) {
    /**
     * Set by the first failed close, flush or write and never cleared, so every later write is
     * discarded.
     */
    private var failed = false

    override fun close() {
        try {
            super.close()
        } catch (e: IOException) {
            failed = true
            onError(e)
        }
    }

    override fun flush() {
        try {
            super.flush()
        } catch (e: IOException) {
            failed = true
            onError(e)
        }
    }

    override fun write(source: Buffer, byteCount: Long) {
        if (failed) {
            // The bytes are still consumed so the caller's buffer advances as if the write
            // succeeded; errors go to onError instead of being thrown.
            source.skip(byteCount)
            return
        }
        try {
            super.write(source, byteCount)
        } catch (e: IOException) {
            failed = true
            onError(e)
        }
    }
}
