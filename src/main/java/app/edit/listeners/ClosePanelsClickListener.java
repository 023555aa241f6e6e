package app.edit.listeners;

import android.view.View;

import com.dravetra.facemaskapp.activity.EditActivity;

public class ClosePanelsClickListener implements View.OnClickListener {

    public ClosePanelsClickListener(EditActivity activity) {

    }

    /**
     * Hides the close button, emoji list and emoji panel together; all three are static on
     * EditActivity.
     */
    @Override
    public void onClick(View view) {
        EditActivity.closePanelButton.setVisibility(View.GONE);
        EditActivity.emojiRecycler.setVisibility(View.GONE);
        EditActivity.emojiPanel.setVisibility(View.GONE);
    }
}
