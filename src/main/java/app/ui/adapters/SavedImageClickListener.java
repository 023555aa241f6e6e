/*
 * Opens the full view of one saved image. It logs the adapter's whole list, then starts
 * ViewsaveImgActivity with the item's path and name as extras and numberpath set to the string
 * "2".
 */
package app.ui.adapters;

import android.content.Intent;
import android.util.Log;
import android.view.View;

import com.dravetra.facemaskapp.activity.ViewsaveImgActivity;

public class SavedImageClickListener implements View.OnClickListener {

    public final SavedImageAdapter adapter;
    public final int position;

    public SavedImageClickListener(SavedImageAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        Log.e("path", String.valueOf(adapter.paths));
        Intent i = new Intent(adapter.activity, ViewsaveImgActivity.class);
        // This flag starts the activity in a new task when needed, which allows starting it from a
        // context outside an existing task.
        i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // The path and name are read at click time from the adapter's current list, using the
        // position captured at bind time.
        i.putExtra("pathlink", adapter.paths.get(position).path);
        i.putExtra("pathname", adapter.paths.get(position).name);
        i.putExtra("numberpath", "2");
        adapter.activity.startActivity(i);
    }
}
