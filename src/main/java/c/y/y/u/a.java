package c.y.y.u;

import androidx.work.impl.workers.ConstraintTrackingWorker;

public class a implements Runnable {
    public final ConstraintTrackingWorker b;
    public final d.d.c.a.a.a a;

    public a(ConstraintTrackingWorker worker, d.d.c.a.a.a future) {
        this.b = worker;
        this.a = future;
    }

    @Override
    public void run() {
        // The check of h and the call it selects both run under lock g, so no other code holding g
        // runs between them.
        synchronized (this.b.g) {
            if (this.b.h) {
                this.b.b();
            } else {
                this.b.i.m(this.a);
            }
        }
    }
}
