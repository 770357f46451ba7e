// Stand-in for the host's com.mojang.serialization.Codec.
package com.mojang.serialization;

/**
 * Throws on bad input; the library's codecs return DataResult errors through DynamicOps instead.
 */
public interface Codec<A> {
    Codec<Integer> INT = new Codec<>() {
        public Object encode(Integer v) { return v; }
        public Integer decode(Object o) {
            if (o instanceof Integer i) return i;
            throw new IllegalArgumentException("Not an int: " + o);
        }
    };

    Object encode(A value);

    A decode(Object encoded);

    static Codec<Integer> intRange(int min, int max) {
        return new Codec<>() {
            private int check(int v) {
                if (v < min || v > max) throw new IllegalArgumentException("Value " + v + " outside of range [" + min + ":" + max + "]");
                return v;
            }
            public Object encode(Integer v) { return check(v); }
            public Integer decode(Object o) { return check(INT.decode(o)); }
        };
    }
}
