/*
 * Compares an old and a new list of Album for DiffUtil. Two items are the same album when both
 * getMainId and getId match, and their contents are the same when Album.equals holds. When only
 * the photo list differs, the new photos are handed back as a Bundle payload so a bound row can
 * update just its photos. A null list reports size 0, so DiffUtil never asks for positions in it.
 */
package vn.renlerio.kidsonline.teacher.data.model.home;

import android.os.Bundle;

import androidx.recyclerview.widget.DiffUtil;

import java.util.ArrayList;
import java.util.List;

import java8.util.Objects;

public class AlbumDiffCallback extends DiffUtil.Callback {
    private List<Album> mOldList;
    private List<Album> mNewList;

    public AlbumDiffCallback(List<Album> oldList, List<Album> newList) {
        mOldList = oldList;
        mNewList = newList;
    }

    @Override
    public int getOldListSize() {
        return mOldList != null ? mOldList.size() : 0;
    }

    @Override
    public int getNewListSize() {
        return mNewList != null ? mNewList.size() : 0;
    }

    @Override
    public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
        // Both ids must match. Objects.equals counts two null ids as equal, so two albums with
        // null ids pair up.
        return Objects.equals(mNewList.get(newItemPosition).getMainId(),
                mOldList.get(oldItemPosition).getMainId())
                && Objects.equals(mNewList.get(newItemPosition).getId(),
                mOldList.get(oldItemPosition).getId());
    }

    @Override
    public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
        return mNewList.get(newItemPosition).equals(mOldList.get(oldItemPosition));
    }

    @Override
    public Object getChangePayload(int oldItemPosition, int newItemPosition) {
        Album newAlbum = mNewList.get(newItemPosition);
        Album oldAlbum = mOldList.get(oldItemPosition);

        Bundle diff = new Bundle();

        if (!Objects.equals(newAlbum.getPhotos(), oldAlbum.getPhotos())) {
            // The photos are copied into an ArrayList because putParcelableArrayList accepts only
            // that type. This works because Photo is Parcelable. The key read back by the adapter
            // is "photos".
            diff.putParcelableArrayList("photos", new ArrayList<>(newAlbum.getPhotos()));
        }

        // An empty Bundle means no photo change was found. Returning null then tells the adapter
        // there is no partial payload to apply.
        if (diff.size() == 0) {
            return null;
        } else {
            return diff;
        }
    }
}
