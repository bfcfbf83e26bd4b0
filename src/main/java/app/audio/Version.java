/*
 * Holds an immutable major, minor and patch triple. The constructor is private, so Builder is the
 * only way to make one: each setter returns the builder for chaining, and any part left unset is 0
 * because int fields start at 0. Each build call gives a new, separate Version.
 */
package app.audio;

public class Version {
    private final int major;
    private final int minor;
    private final int patch;

    public int getMinor() {
        return this.minor;
    }

    public int getPatch() {
        return this.patch;
    }

    public static class Builder {
        private int major;
        private int minor;
        private int patch;

        public Version build() {
            return new Version(this.major, this.minor, this.patch);
        }

        public Builder setMinor(int minor) {
            this.minor = minor;
            return this;
        }

        public Builder setPatch(int patch) {
            this.patch = patch;
            return this;
        }

        public Builder setMajor(int major) {
            this.major = major;
            return this;
        }
    }

    public int getMajor() {
        return this.major;
    }

    private Version(int major, int minor, int patch) {
        this.major = major;
        this.minor = minor;
        this.patch = patch;
    }
}
