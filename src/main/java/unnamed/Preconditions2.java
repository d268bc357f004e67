/*
 * Static argument, state, null and index checks that throw IllegalArgumentException,
 * IllegalStateException, NullPointerException or IndexOutOfBoundsException when a condition fails,
 * and return the checked value where one is passed in. Message helpers describe which bound an
 * index broke, and format fills their templates by replacing each %s in order with the next
 * argument.
 */
package unnamed;

import android.support.annotation.Nullable;

public final class Preconditions2 {

    /**
     * Always throws, so no instance can be created and every member is used statically.
     */
    public Preconditions2(){
        throw new IllegalStateException("you can't instantiate me!");
    }

    public static void checkArgument(boolean b) {
        if (!b) {
            throw new IllegalArgumentException();
        }
    }

    public static void checkState(boolean b) {
        if (!b) {
            throw new IllegalStateException();
        }
    }

    /**
     * 类似 checkArgument 但是可以在错误信息中加上额外的参数
     */
    public static void checkArgument(boolean b, @Nullable Object errorMessage) {
        // String.valueOf turns a null message into the text null, so a missing message does not
        // cause an exception of its own.
        if (!b) {
            throw new IllegalArgumentException(String.valueOf(errorMessage));
        }
    }

    public static void checkState(boolean b, @Nullable Object errorMessage) {
        if (!b) {
            throw new IllegalStateException(String.valueOf(errorMessage));
        }
    }

    public static void checkArgument(boolean b, @Nullable String errorMessageTemplate, @Nullable Object... errorMessageArgs) {
        if (!b) {
            throw new IllegalArgumentException(format(errorMessageTemplate, errorMessageArgs));
        }
    }

    public static void checkState(boolean b, @Nullable String errorMessageTemplate, @Nullable Object... errorMessageArgs) {
        if (!b) {
            throw new IllegalStateException(format(errorMessageTemplate, errorMessageArgs));
        }
    }

    public static <T> T checkNotNull(T reference) {
        if (reference == null) {
            throw new NullPointerException();
        }
        return reference;
    }

    public static <T> T checkNotNull(T reference, @Nullable Object errorMessage) {
        if (reference == null) {
            throw new NullPointerException(String.valueOf(errorMessage));
        }
        return reference;
    }

    public static <T> T checkNotNull(T reference, @Nullable String errorMessageTemplate, @Nullable Object... errorMessageArgs) {
        if (reference == null) {
            throw new NullPointerException(format(errorMessageTemplate, errorMessageArgs));
        }
        return reference;
    }

    /**
     * An element index must lie in [0, size): checkElementIndex(3, 3) throws "index (3) must be
     * less than size (3)", and every index fails when size is 0.
     */
    public static int checkElementIndex(int index, int size) {
        return checkElementIndex(index, size, "index");
    }

    public static int checkElementIndex(int index, int size, @Nullable String desc) {
        if (index < 0 || index >= size) {
            throw new IndexOutOfBoundsException(badElementIndex(index, size, desc));
        } else {
            return index;
        }
    }

    /**
     * Checks the cases in order: a negative index is reported first, then a negative size throws
     * IllegalArgumentException instead of producing a message, and otherwise the upper bound is
     * reported.
     */
    public static String badElementIndex(int index, int size, String desc) {
        if (index < 0) {
            return format("%s (%s) must not be negative", new Object[]{desc, Integer.valueOf(index)});
        } else if (size < 0) {
            throw new IllegalArgumentException((new StringBuilder(26)).append("negative size: ").append(size).toString());
        } else {
            return format("%s (%s) must be less than size (%s)", new Object[]{desc, Integer.valueOf(index), Integer.valueOf(size)});
        }
    }

    /**
     * Unlike an element index, a position may equal size: checkPositionIndex(3, 3) returns 3,
     * while 4 fails.
     */
    public static int checkPositionIndex(int index, int size) {
        return checkPositionIndex(index, size, "index");
    }

    public static int checkPositionIndex(int index, int size, @Nullable String desc) {
        if (index < 0 || index > size) {
            throw new IndexOutOfBoundsException(badPositionIndex(index, size, desc));
        } else {
            return index;
        }
    }

    public static String badPositionIndex(int index, int size, String desc) {
        if (index < 0) {
            return format("%s (%s) must not be negative", new Object[]{desc, Integer.valueOf(index)});
        } else if (size < 0) {
            throw new IllegalArgumentException((new StringBuilder(26)).append("negative size: ").append(size).toString());
        } else {
            return format("%s (%s) must not be greater than size (%s)", new Object[]{desc, Integer.valueOf(index), Integer.valueOf(size)});
        }
    }

    /**
     * Accepts 0 <= start <= end <= size, so an empty range such as (2, 2, 5) passes.
     */
    public static void checkPositionIndexes(int start, int end, int size) {
        if (start < 0 || end < start || end > size) {
            throw new IndexOutOfBoundsException(badPositionIndexes(start, end, size));
        }
    }

    /**
     * Reports the first broken rule: start outside [0, size], then end outside [0, size], else end
     * before start; for example (2, 1, 5) gives "end index (1) must not be less than start index
     * (2)".
     */
    public static String badPositionIndexes(int start, int end, int size) {
        return start >= 0 && start <= size ?
                (end >= 0 && end <= size ?
                        format("end index (%s) must not be less than start index (%s)", new Object[]{
                                Integer.valueOf(end), Integer.valueOf(start)}) :
                        badPositionIndex(end, size, "end index")) :
                badPositionIndex(start, size, "start index");
    }

    /**
     * Only %s is recognised. Example: format("a %s b", 1, 2) fills the placeholder with 1, copies
     * " b", then appends the unused 2 as " [2]", giving "a 1 b [2]". Placeholders beyond the
     * argument count stay as literal text.
     */
    public static String format(String template, @Nullable Object... args) {
        template = String.valueOf(template);
        StringBuilder builder = new StringBuilder(template.length() + 16 * args.length);
        int templateStart = 0;

        int i;
        int placeholderStart;
        // Each round copies the text before the next %s, then the argument, and resumes two
        // characters later, just past the placeholder.
        for(i = 0; i < args.length; templateStart = placeholderStart + 2) {
            placeholderStart = template.indexOf("%s", templateStart);
            if (placeholderStart == -1) {
                break;
            }

            builder.append(template, templateStart, placeholderStart);
            builder.append(args[i++]);
        }

        builder.append(template, templateStart, template.length());
        if (i < args.length) {
            builder.append(" [");
            builder.append(args[i++]);

            while(i < args.length) {
                builder.append(", ");
                builder.append(args[i++]);
            }

            builder.append(']');
        }

        return builder.toString();
    }
}
