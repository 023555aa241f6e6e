package app.edit.listeners;

import com.dravetra.facemaskapp.activity.SaveImgActivity;

import java.io.File;
import java.util.Comparator;

/**
 * Sorts File objects newest first by last-modified time.
 */
public class FileDateComparator implements Comparator {

    public FileDateComparator(SaveImgActivity activity) {

    }

    @Override
    public int compare(Object o1, Object o2) {
        // Example: times 2000 and 1000 give -1, so the later file sorts first; equal times give 0.
        // Non-File arguments throw ClassCastException.
        if (((File)o1).lastModified() > ((File)o2).lastModified()) {
            return -1;
        } else if (((File)o1).lastModified() < ((File)o2).lastModified()) {
            return +1;
        } else {
            return 0;
        }
    }
}
