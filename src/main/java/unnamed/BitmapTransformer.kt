package unnamed

import android.graphics.Bitmap

public interface BitmapTransformer {
    public val cacheKey: String
    /**
     * Suspending, so it can only be called from a coroutine.
     */
    public suspend fun transform(bitmap: Bitmap, transformOptions: TransformOptions): Bitmap
}
