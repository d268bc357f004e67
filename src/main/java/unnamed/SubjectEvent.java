/*
 * Immutable event carrying one int id, shaped like a Kotlin data class. Two events are equal
 * exactly when their ids match, and the id itself serves as the hash code.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class SubjectEvent {
    public final int id;

    public SubjectEvent() {
        this(0, 1, null);
    }

    /**
     * Bit 0 of mask marks id as omitted. For example, copy$default(e, 9, 1, null) keeps e's id,
     * while mask 0 yields an event with id 9.
     */
    @NotNull
    public static SubjectEvent copy$default(SubjectEvent subjectEvent, int id, int mask, Object marker) {
        int newId = id;
        if ((mask & 1) != 0) {
            newId = subjectEvent.id;
        }
        return subjectEvent.copy(newId);
    }

    public final int component1() {
        return this.id;
    }

    @NotNull
    public final SubjectEvent copy(int id) {
        return new SubjectEvent(id);
    }

    @Override
    public boolean equals(@Nullable Object obj) {
        if (this != obj) {
            return (obj instanceof SubjectEvent) && this.id == ((SubjectEvent) obj).id;
        }
        return true;
    }

    public final int getId() {
        return this.id;
    }

    @Override
    public int hashCode() {
        return this.id;
    }

    public SubjectEvent(int id) {
        this.id = id;
    }

    @Override
    @NotNull
    public String toString() {
        return "SubjectEvent(id=" + this.id + ")";
    }

    /**
     * With mask bit 0 set, the id defaults to 0, which is how the no-argument constructor produces
     * SubjectEvent(id=0).
     */
    public SubjectEvent(int id, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        this((mask & 1) != 0 ? 0 : id);
    }
}
