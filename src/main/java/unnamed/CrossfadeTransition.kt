package unnamed

import coil.drawable.CrossfadeDrawable

public class CrossfadeTransition(
    public val target: TransitionTarget,
    public val request: ImageResult,
    public val durationMillis: Int,
    public val fadeStart: Boolean,
) : Transition {
    init {
        // A zero or negative duration throws IllegalArgumentException at construction.
        require(durationMillis > 0) { "durationMillis must be > 0." }
    }

    override fun transition() {
        val source = target.getDrawable()
        val end = request.getDrawable()
        // The start image fades out unless the result succeeded with a cached placeholder. The
        // constructor's fadeStart goes to preferExactIntrinsicSize instead.
        val drawable = CrossfadeDrawable(
            start = source,
            end = end,
            scale = request.getRequest().getScale(),
            durationMillis = durationMillis,
            fadeStart = request !is SuccessResult || !request.isPlaceholderCached(),
            preferExactIntrinsicSize = fadeStart,
        )
        // Result types other than success and error leave the target untouched.
        when (request) {
            is SuccessResult -> target.onSuccess(drawable)
            is ErrorResult -> target.onError(drawable)
        }
    }

    /** A factory that creates [CrossfadeTransition] instances. */
    public class CrossfadeTransitionFactory public constructor(
        private val durationMillis: Int = CrossfadeDrawable.DEFAULT_DURATION,
        private val fadeStart: Boolean = false,
    ) : Transition.Factory {
        init {
            require(durationMillis > 0) { "durationMillis must be > 0." }
        }

        override fun create(target: TransitionTarget, request: ImageResult): Transition {
            // Only fresh successful loads crossfade. Errors and memory-cache hits get the no-op
            // transition.
            if (request !is SuccessResult) return Transition.Factory.NONE.create(target, request)
            if (request.dataSource == DataSource.MEMORY_CACHE) return Transition.Factory.NONE.create(target, request)
            return CrossfadeTransition(target, request, durationMillis, fadeStart)
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other is CrossfadeTransitionFactory) {
                return durationMillis == other.durationMillis && fadeStart == other.fadeStart
            }
            return false
        }

        /**
         * Uses the same two fields as equals, so equal factories hash alike.
         */
        override fun hashCode(): Int {
            var result = durationMillis
            result = 31 * result + fadeStart.hashCode()
            return result
        }
    }
}
