/*
 * Handles a tap on one emoji cell: it hides the three emoji panel views, then adds the tapped
 * emoji as a sticker.
 */
package app.ui.adapters;

import android.view.View;

import com.dravetra.facemaskapp.activity.EditActivity;

public class EmojiClickListener3 implements View.OnClickListener {

    public final EmojiAdapter3 adapter;
    public final int position;

    public EmojiClickListener3(EmojiAdapter3 adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        EditActivity.emojiRecycler.setVisibility(View.GONE);
        EditActivity.emojiPanel.setVisibility(View.GONE);
        EditActivity.closePanelButton.setVisibility(View.GONE);
        // The write goes through the instance, but the field is static, so every EmojiAdapter3
        // sees this resource id; addSticker then gets it together with the adapter's activity.
        adapter.selectedEmoji = adapter.emojis[position];
        adapter.host.addSticker(adapter.activity, adapter.selectedEmoji);
    }
}
