// Stand-in for R8's uc.a_2: Timber (a = the Timber.Forest tree, c(t) = e(t)); hands on to timber.log.Timber.
package uc;

public final class a_2 {
    public static final Forest a = new Forest();

    private a_2() {
    }

    public static final class Forest {
        public void c(Throwable t) {
            timber.log.Timber.e(t);
        }
    }
}
