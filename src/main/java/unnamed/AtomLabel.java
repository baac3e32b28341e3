/*
 * Holds an atom locant: a major number, an optional minor number shown in parentheses, primes, and
 * optional prefix and suffix text. An explicit label, when set, replaces all of these when the
 * locant is printed and compared. compareLabel is the single ordering rule: equals and compareTo
 * both delegate to it, and it falls back to toString only when the numbers tie. A minor value of
 * -1 means there is no minor part, and incrementBoth and decrementBoth shift a locant while
 * keeping that marker. copy builds a new locant from the major, minor, prefix, prime count, label
 * and prime placement.
 */
package unnamed;

public final class AtomLabel implements Comparable {
    private int major;
    private int minor;
    private String label;
    private int primeCount;
    private String prefix;
    private String suffix;
    private boolean primeBeforeParen;

    public AtomLabel(final int major) {
        this.label = null;
        this.primeCount = 0;
        this.prefix = null;
        this.suffix = null;
        this.primeBeforeParen = false;
        this.major = major;
        // -1 marks that there is no minor part; toString then omits the parentheses, and the shift
        // methods leave the value at -1.
        this.minor = -1;
    }

    public AtomLabel(final int major, final int minor) {
        this.label = null;
        this.primeCount = 0;
        this.prefix = null;
        this.suffix = null;
        this.primeBeforeParen = false;
        this.major = major;
        this.minor = minor;
    }

    private AtomLabel(final int major, final int minor, final String prefix, final int primeCount) {
        this.label = null;
        this.primeCount = 0;
        this.prefix = null;
        this.suffix = null;
        this.primeBeforeParen = false;
        this.major = major;
        this.minor = minor;
        this.prefix = prefix;
        this.primeCount = primeCount;
    }

    public final int getMajor() {
        return this.major;
    }

    public final int getMinor() {
        return this.minor;
    }

    public final void incrementBoth() {
        ++this.major;
        if (this.minor != -1) {
            ++this.minor;
        }
    }

    public final void decrementBoth() {
        --this.major;
        if (this.minor != -1) {
            --this.minor;
        }
    }

    /**
     * Labelled locants come before unlabelled ones, and two labels compare by string order.
     * Otherwise the order is by major, then minor, then printed form. Example: 3 versus 3(1) ties
     * on major, and minor -1 is below 1, so 3 sorts first.
     */
    public final int compareLabel(final AtomLabel atomLabel) {
        if (this.label != null && atomLabel.label == null) {
            return -1;
        }
        if (this.label == null && atomLabel.label != null) {
            return 1;
        }
        if (this.label != null && atomLabel.label != null) {
            return this.label.compareTo(atomLabel.label);
        }
        if (this.major != atomLabel.major) {
            return Integer.valueOf(this.major).compareTo(atomLabel.major);
        }
        if (this.minor != atomLabel.minor) {
            return Integer.valueOf(this.minor).compareTo(atomLabel.minor);
        }
        // The numbers are equal here, so the prefix, primes and suffix decide through the printed
        // text.
        return this.toString().compareTo(atomLabel.toString());
    }

    @Override
    public final String toString() {
        if (this.label != null) {
            return this.label;
        }
        final StringBuilder sb = new StringBuilder();
        sb.append(this.major);
        if (this.minor != -1) {
            sb.append('(');
            sb.append(this.minor);
            sb.append(')');
        }
        // Primes go either right after the number and its parenthesised minor, or after the
        // prefix. Example: major 3, minor 2, prefix a and two primes gives 3(2)''a when
        // primeBeforeParen is set, and 3(2)a'' otherwise.
        if (this.primeCount > 0 && this.primeBeforeParen) {
            for (int i = 0; i < this.primeCount; ++i) {
                sb.append('\'');
            }
        }
        if (this.prefix != null) {
            sb.append(this.prefix);
        }
        if (this.primeCount > 0 && !this.primeBeforeParen) {
            for (int j = 0; j < this.primeCount; ++j) {
                sb.append('\'');
            }
        }
        if (this.suffix != null) {
            sb.append(this.suffix);
        }
        return sb.toString();
    }

    public final AtomLabel copy() {
        final AtomLabel atomLabel = new AtomLabel(this.major, this.minor, this.prefix, this.primeCount);
        atomLabel.label = this.label;
        atomLabel.primeBeforeParen = this.primeBeforeParen;
        return atomLabel;
    }

    public final void addPrime(final int count) {
        this.primeCount = 1;
    }

    //Goes "before" the prime
    public final String getPrefix() {
        return this.prefix;
    }

    //Goes "before" the prime
    public final void setPrefix(final String prefix) {
        this.prefix = prefix;
    }

    //Goes "after" the prime, at the end, if there is one
    public final String getSuffix() {
        return suffix;
    }

    public final void setSuffix(final String suffix) {
        this.suffix = suffix;
    }

    @Override
    public final boolean equals(final Object o) {
        if (!(o instanceof AtomLabel)) {
            return false;
        }
        final AtomLabel sd = (AtomLabel)o;
        // Equality means compareLabel returns 0, so two locants with the same explicit label text
        // are equal whatever their numbers.
        return this.compareLabel(sd) == 0;
    }

    @Override
    public final int compareTo(final Object o) {
        final AtomLabel sd = (AtomLabel)o;
        return this.compareLabel(sd);
    }
}
