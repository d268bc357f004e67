/*
 * Mutable holder of three ints with value-based equals() and hashCode().
 */
package unnamed;

public class IntTriple {
    public int first;
    public int second;
    public int third;

    public IntTriple(int first, int second, int third) {
        this.first = first;
        this.second = second;
        this.third = third;
    }

    public int getSecond() {
        return this.second;
    }

    public int getFirst() {
        return this.first;
    }

    public int getThird() {
        return this.third;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        } else if (obj != null && IntTriple.class == obj.getClass()) {
            IntTriple obj2 = (IntTriple)obj;
            if (this.first != obj2.first) {
                return false;
            } else if (this.second != obj2.second) {
                return false;
            } else {
                return this.third == obj2.third;
            }
        } else {
            return false;
        }
    }

    @Override
    public int hashCode() {
        // For (1, 2, 3) the hash is (1 * 31 + 2) * 31 + 3 = 1026; large values wrap on int
        // overflow.
        int ret = this.first;
        ret = ret * 31 + this.second;
        ret = ret * 31 + this.third;
        return ret;
    }

    /**
     * Changing a field changes the hash code, so an instance used as a HashMap or HashSet key will
     * not be found after it is mutated.
     */
    public void setSecond(int second) {
        this.second = second;
    }

    public void setFirst(int first) {
        this.first = first;
    }

    public void setThird(int third) {
        this.third = third;
    }
}
