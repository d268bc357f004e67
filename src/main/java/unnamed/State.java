package unnamed;

/**
 * States of an iterator that computes its next element ahead, as StateSwitchMap maps them. It
 * stands for kotlin.collections.State, which is not visible outside that package.
 */
public enum State {
    Ready,
    NotReady,
    Done,
    Failed
}
