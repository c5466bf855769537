package unnamed

/**
 * Marker type that adds no members beyond BaseSpec.
 */
interface ByteBufferLoaderSpec : BaseSpec
