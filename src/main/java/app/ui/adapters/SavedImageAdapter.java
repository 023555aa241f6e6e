/*
 * Shows saved image files as a grid of thumbnails in a RecyclerView. Each item is backed by a
 * SavedImage entry from the list passed in, using its path to load the picture. Binding decodes
 * the file into a square thumbnail and attaches a SavedImageClickListener. That listener reads the
 * same list and activity fields back to open the chosen image.
 */
package app.ui.adapters;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.ThumbnailUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.dravetra.facemaskapp.R;
import com.dravetra.facemaskapp.activity.SaveImgActivity;

import java.util.List;

import app.facemask.ui.model.SavedImage;

public class SavedImageAdapter extends RecyclerView.Adapter {

    public SaveImgActivity activity;
    /**
     * The list is held by reference, not copied, so later changes to it show up here. Its size
     * gives the row count, and each position indexes it.
     */
    public List<SavedImage> paths;

    public SavedImageAdapter(SaveImgActivity saveImgActivity, List<SavedImage> mFileTemp) {
        this.activity = saveImgActivity;
        this.paths = mFileTemp;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The inflater comes from the activity's base context, and the row layout is
        // savestatusitem.
        View view = LayoutInflater.from(activity.getBaseContext())
                .inflate(R.layout.savestatusitem, parent, false);
        return new SavedImageViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        SavedImageViewHolder viewHolder = (SavedImageViewHolder) holder;
        // Every bind decodes the full-size file and then center-crops and scales it to a 500 by
        // 500 pixel thumbnail, so the cost grows with the size of the source image.
        Bitmap bmThumbnail = ThumbnailUtils.extractThumbnail(
                BitmapFactory.decodeFile(paths.get(position).path),
                500, 500
        );
        viewHolder.image.setImageBitmap(bmThumbnail);
        // The listener keeps this position, so it must still match the list when the tap happens.
        viewHolder.image.setOnClickListener(new SavedImageClickListener(this, position));
    }

    @Override
    public int getItemCount() {
        return paths.size();
    }

    public class SavedImageViewHolder extends RecyclerView.ViewHolder {

        public final ImageView image;

        public SavedImageViewHolder(View itemView) {
            super(itemView);
            image = itemView.findViewById(R.id.savedimage);
            LinearLayout layout = itemView.findViewById(R.id.layout1);
        }
    }
}
