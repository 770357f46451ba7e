// Stand-in for the host's net.minecraft.util.RandomSource.
package net.minecraft.util;

import java.util.*;

public interface RandomSource {
    long nextLong();

    default int nextInt(int bound) { return (int) ((nextLong() >>> 33) % bound); }
    default double nextDouble() { return (nextLong() >>> 11) * 0x1.0p-53; }
    default float nextFloat() { return (nextLong() >>> 40) * 0x1.0p-24f; }

    static RandomSource create() { return create(new Random().nextLong()); }

    static RandomSource create(long seed) {
        Random r = new Random(seed);
        return new RandomSource() {
            public long nextLong() { return r.nextLong(); }
            public int nextInt(int bound) { return r.nextInt(bound); }
            public double nextDouble() { return r.nextDouble(); }
            public float nextFloat() { return r.nextFloat(); }
        };
    }
}
