package unnamed

/**
 * Adds owner binding and copying to Bindable for the same type S.
 */
interface Bindable2<S> : Bindable<S> {

    fun bindTo(owner: Binding.Owner): Binding

    fun copy(): Bindable2<S>

}
