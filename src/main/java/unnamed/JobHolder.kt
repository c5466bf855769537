package unnamed

internal abstract class JobHolder : JobSupport(), Job, Completable {
    override val parentHandle: ParentHandle? get() = null
    lateinit var job: JobNode
    /**
     * job must be assigned first; otherwise dispose and toString throw.
     */
    override fun dispose() = job.removeNode(this)
    override fun isActive(): Boolean = true
    override fun toString(): String =
        "${this.simpleName}@${this.hexAddress}[job@${job.hexAddress}]"
}
