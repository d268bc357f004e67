package unnamed;

import java.util.Iterator;

public class SequenceBuilders {

    public static final int LEVEL_0 = 0;
    public static final int LEVEL_1 = 1;
    public static final int LEVEL_2 = 2;
    public static final int LEVEL_3 = 3;
    public static final int LEVEL_4 = 4;
    public static final int LEVEL_5 = 5;

    @SinceVersion(
            version = "1.1"
    )
    @NotNull
    public static final <T> Iterator<T> buildIterator(@BuilderInferenceMarker @NotNull Function2<? super SequenceYielder<? super T>, ? super Continuation<? super UnitObject>, ? extends Object> builderAction) {
        NullChecks.checkParameterNotNull(builderAction, "builderAction");
        // The same iterator is passed in both roles to createCoroutine, so the builder and the
        // iterator share state.
        BuilderIterator iterator = new BuilderIterator();
        iterator.setNextStep(Coroutines.createCoroutine(builderAction, iterator, iterator));
        return iterator;
    }

    @SinceVersion(
            version = "1.1"
    )
    @NotNull
    public static final <T> CustomIterable<T> buildSequence(@BuilderInferenceMarker @NotNull Function2<? super SequenceYielder<? super T>, ? super Continuation<? super UnitObject>, ? extends Object> builderAction) {
        NullChecks.checkParameterNotNull(builderAction, "builderAction");
        // builderAction is only stored here; no iterator is built in this method.
        return new BuilderSequence(builderAction);
    }
}
