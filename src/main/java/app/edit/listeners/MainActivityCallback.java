package app.edit.listeners;

import com.dravetra.facemaskapp.activity.MainActivity;

import d.d.b.a.a.s;

public class MainActivityCallback extends s.a {

    public MainActivityCallback(MainActivity activity) {

    }

    /**
     * Takes no action; the given activity is not kept.
     */
    @Override
    public void a() {

    }
}
