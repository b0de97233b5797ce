// Stub for the obfuscated name coil.size.a_2 (R8 name of coil.size.Dimension, sealed in the served Coil): a_3 = Dimension.Pixels, b_2.a = Dimension.Undefined; each holds the served Dimension.
package coil.size;

public abstract class a_2 {
    public final Dimension dimension;

    a_2(Dimension dimension) {
        this.dimension = dimension;
    }

    public static final class a_3 extends a_2 {
        public final int px;

        public a_3(int px) {
            super(new Dimension.Pixels(px));
            this.px = px;
        }
    }

    public static final class b_2 extends a_2 {
        public static final b_2 a = new b_2();

        private b_2() {
            super(Dimension.Undefined.INSTANCE);
        }
    }
}
