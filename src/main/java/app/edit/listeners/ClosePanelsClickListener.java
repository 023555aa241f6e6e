package app.edit.listeners;

import android.view.View;

import com.dravetra.facemaskapp.activity.EditActivity;

public class ClosePanelsClickListener implements View.OnClickListener {

    public ClosePanelsClickListener(EditActivity activity) {

    }

    /**
     * Hides the close button, emoji list and bottom layout together; all three are static on
     * EditActivity.
     */
    @Override
    public void onClick(View view) {
        EditActivity.closeRecyclerButton.setVisibility(View.GONE);
        EditActivity.emojiRecycler.setVisibility(View.GONE);
        EditActivity.bottomLayout.setVisibility(View.GONE);
    }
}
