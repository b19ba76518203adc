package unnamed;

/**
 * Static forwards to BuildersCommonKt. The behaviour lives there.
 */
public final class CoroutineBuildersKt {
    /**
     * Kotlin default-argument bridge. The mask bits mark which parameters take their defaults.
     */
    public static Job launch$default(CoroutineScope scope, CoroutineContext context, CoroutineStart start, Function2 block, int mask, Object handler) {
        return BuildersCommonKt.launch$default(scope, context, start, block, mask, handler);
    }

    public static final Job launch(CoroutineScope scope, CoroutineContext context, CoroutineStart start, Function2<? super CoroutineScope, ? super Continuation<? super Unit>, ? extends Object> block) {
        return BuildersCommonKt.launch(scope, context, start, block);
    }

    public static final <T> Object withContext(CoroutineContext context, Function2<? super CoroutineScope, ? super Continuation<? super T>, ? extends Object> block, Continuation<? super T> continuation) {
        return BuildersCommonKt.withContext(context, block, continuation);
    }
}
