/*
 * Fills a RecyclerView with one image cell per drawable resource id in the emojis array. Each cell
 * is inflated from the emoji layout, and its image view is found by id s1. When a cell is bound,
 * it gets an EmojiClickListener4 that remembers the position. A tap then reads that entry and
 * hands it to host for adding as a sticker on activity.
 */
package app.ui.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.dravetra.facemaskapp.R;
import com.dravetra.facemaskapp.activity.EditActivity;

public class EmojiAdapter4 extends RecyclerView.Adapter {

    public EditActivity activity;
    public LayoutInflater inflater;
    public int[] emojis;
    public EditActivity host = new EditActivity();
    /**
     * This field is static, so every EmojiAdapter4 shares it; the most recent tap in any instance
     * sets it.
     */
    public static int selectedEmoji;

    public EmojiAdapter4(EditActivity editActivity, int[] emojis) {
        this.activity = editActivity;
        this.emojis = emojis;
        this.inflater = LayoutInflater.from(editActivity);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.emoji, parent, false);
        return new EmojiViewHolder4(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        EmojiViewHolder4 viewHolder1 = (EmojiViewHolder4) holder;
        viewHolder1.image.setImageResource(emojis[position]);
        // A new listener is created on every bind because a recycled holder may now show a
        // different position; the listener keeps the position as an index into emojis.
        viewHolder1.image.setOnClickListener(new EmojiClickListener4(this, position));
    }

    @Override
    public int getItemCount() {
        // The row count equals the array length, so an empty array shows no cells.
        return emojis.length;
    }

    public class EmojiViewHolder4 extends RecyclerView.ViewHolder {

        public final ImageView image;

        public EmojiViewHolder4(View itemView) {
            super(itemView);
            image = itemView.findViewById(R.id.s1);
        }
    }
}
