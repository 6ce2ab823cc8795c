/*
 * Shows a list of CacheManager entries as RecyclerView rows and tracks two kinds of selection: a
 * SelectionTracker's multi-selection and one "last selected" item that gets a highlighted divider.
 * submitList sorts incoming lists before ListAdapter diffs them with DIFF_CALLBACK.
 * onBindViewHolder pushes the tracker state into each holder before bind, because bind reads it to
 * pick the row background. FeedItemLookup, FeedItemDetails and FeedKeyProvider let the selection
 * library map touches and positions to items, using the items themselves as keys.
 */
package movie.downloader.moviedownloader.movie.ui.feeds;

import movie.downloader.moviedownloader.R;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import common.ErrorLogger;

import app.ui.binding.TitleDetailBinding;

import views.EditorDefaults;

import java.text.DateFormat;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import selection.Account2;
import selection.ItemKeyProvider;
import selection.SelectionTracker;

import model.CacheManager;

public class FeedAdapter extends ListAdapter<CacheManager, FeedAdapter.FeedViewHolder> implements ErrorLogger<CacheManager> {

    private SelectionTracker<CacheManager> selectionTracker;
    /**
     * Holds the single "last selected" item, separate from the tracker's selection; null means
     * none, and rows match it by id.
     */
    private AtomicReference<CacheManager> selectedItem = new AtomicReference<>();
    private boolean updating = false;
    private ItemClickListener listener;

    /**
     * Rows count as the same entry when hasSameId holds, and are redrawn only when equals reports
     * a content change.
     */
    private static final DiffUtil.ItemCallback<CacheManager> DIFF_CALLBACK = new DiffUtil.ItemCallback<CacheManager>() {
        @Override
        public boolean areItemsTheSame(@NonNull CacheManager oldItem, @NonNull CacheManager newItem) {
            return oldItem.hasSameId(newItem);
        }

        @Override
        public boolean areContentsTheSame(@NonNull CacheManager oldItem, @NonNull CacheManager newItem) {
            return oldItem.equals(newItem);
        }
    };

    public FeedAdapter(ItemClickListener listener) {
        super(DIFF_CALLBACK);
        this.listener = listener;
    }

    @Override
    public void submitList(@Nullable List<CacheManager> list) {
        // Sorts the caller's list in place by CacheManager's natural order before diffing; a null
        // list goes straight to ListAdapter.
        if (list != null) {
            Collections.sort(list);
        }
        super.submitList(list);
    }

    @Override
    public CacheManager itemAt(int position) {
        // Out-of-range positions give null rather than an exception; with 3 items, positions 0 to
        // 2 resolve and 3 gives null.
        if (position >= 0 && position < getCurrentList().size()) {
            return getItem(position);
        }
        return null;
    }

    @Override
    public int positionOf(CacheManager item) {
        // Looks up by equals on the current list and gives -1 when the item is absent.
        return getCurrentList().indexOf(item);
    }

    public CacheManager getSelectedItem() {
        return selectedItem.get();
    }

    public void setSelectedItem(CacheManager selectedItem) {
        // The swap happens even while a bind is running; only the redraw below is skipped in that
        // case.
        CacheManager previous = this.selectedItem.getAndSet(selectedItem);
        if (updating) {
            return;
        }
        // Both the old and new rows are redrawn so the divider highlight moves; e.g. moving from
        // position 2 to 5 notifies 2, then 5, and rows no longer in the list (-1) are skipped.
        int position = positionOf(previous);
        if (position >= 0) {
            notifyItemChanged(position);
        }
        if (selectedItem != null) {
            position = positionOf(selectedItem);
            if (position >= 0) {
                notifyItemChanged(position);
            }
        }
    }

    @Override
    public void onBindViewHolder(@NonNull FeedViewHolder holder, int position) {
        // Suppresses change notifications from setSelectedItem while a row is bound
        updating = true;
        CacheManager item = getItem(position);
        // Must run before bind, since bind chooses the row background from the holder's selected
        // flag; without a tracker the flag keeps its earlier value.
        if (selectionTracker != null) {
            FeedViewHolder.updateSelected(holder, selectionTracker.isSelected(item));
        }
        CacheManager selectedItem = this.selectedItem.get();
        // The highlight match compares ids, not equals, so an updated copy of the same entry stays
        // highlighted.
        holder.bind(item, selectedItem != null && item.id == selectedItem.id, listener);
        updating = false;
    }

    @NonNull
    @Override
    public FeedViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflates without attaching to the parent, since RecyclerView adds the row view itself.
        TitleDetailBinding itemBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), 2131558652, parent, false);
        return new FeedViewHolder(itemBinding);
    }

    public void setSelectionTracker(SelectionTracker<CacheManager> selectionTracker) {
        this.selectionTracker = selectionTracker;
    }

    public interface ItemClickListener {
        void onItemClick(@NonNull CacheManager item);
    }

    public static class FeedViewHolder extends RecyclerView.ViewHolder {

        private TitleDetailBinding binding;
        /**
         * The item last bound, kept so getItemDetails can report it as the selection key.
         */
        private CacheManager item;
        /**
         * Set by updateSelected from the tracker; blocks clicks and picks the background.
         */
        private boolean selected;

        public FeedViewHolder(TitleDetailBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        static void updateSelected(FeedViewHolder holder, boolean selected) {
            holder.setSelected(selected);
        }

        void bind(CacheManager item, boolean isLastSelectedItem, ItemClickListener listener) {
            Context context = itemView.getContext();
            this.item = item;
            TypedValue typedValue = new TypedValue();
            // Reads two theme attributes at once: index 0 is used for selected rows, index 1
            // otherwise; the array is recycled once the drawable is taken.
            TypedArray a = context.obtainStyledAttributes(typedValue.data, new int[] { 2130969615, 2130968951 });
            Drawable selectableItemBackgroundBorderless = selected ? a.getDrawable(0) : a.getDrawable(1);
            if (selectableItemBackgroundBorderless != null) {
                EditorDefaults.applyBackground(itemView, selectableItemBackgroundBorderless);
            }
            a.recycle();
            // Reassigned on every bind so a recycled row's click reports its current item.
            itemView.setOnClickListener(v -> onClick(listener, item, v));
            // With no description, the name moves into the description slot and the footer is
            // hidden; otherwise the name goes to the footer.
            if (TextUtils.isEmpty(item.description)) {
                binding.footer.setVisibility(View.GONE);
                binding.description.setText(item.name);
            } else {
                binding.footer.setVisibility(View.VISIBLE);
                binding.footer.setText(item.name);
                binding.description.setText(item.description);
            }
            String description;
            // A timestamp of 0 shows a fixed string instead of a date; either text is then passed
            // as the argument to a second format string.
            if (item.timestamp == 0) {
                description = context.getString(2131952011);
            } else {
                DateFormat dateFormat = DateFormat.getDateTimeInstance(DateFormat.SHORT, DateFormat.SHORT);
                description = dateFormat.format(new Date(item.timestamp));
            }
            description = context.getString(2131952012, description);
            binding.subtitle.setText(description);
            if (item.title != null) {
                binding.title.setVisibility(View.VISIBLE);
                binding.title.setText(item.title);
            } else {
                binding.title.setVisibility(View.GONE);
            }
            Drawable background;
            // Only the last-selected row gets a colored divider; all others reset it to
            // transparent, which clears leftovers on recycled rows.
            if (isLastSelectedItem) {
                background = ContextCompat.getDrawable(context, 2131100404);
            } else {
                background = ContextCompat.getDrawable(context, android.R.color.transparent);
            }
            if (background != null) {
                EditorDefaults.applyBackground(binding.divider, background);
            }
        }

        public FeedItemDetails getItemDetails() {
            // getBindingAdapterPosition can be RecyclerView.NO_POSITION when the row is being
            // removed or not yet laid out.
            return new FeedItemDetails(item, getBindingAdapterPosition());
        }

        private void onClick(ItemClickListener listener, CacheManager item, View v) {
            // While the row is marked selected, taps are swallowed and the listener is not called.
            if (selected) {
                return;
            }
            if (listener != null) {
                listener.onItemClick(item);
            }
        }

        private void setSelected(boolean selected) {
            this.selected = selected;
        }

    }

    public static class FeedItemLookup extends Account2<CacheManager> {

        private final RecyclerView recyclerView;

        FeedItemLookup(RecyclerView recyclerView) {
            this.recyclerView = recyclerView;
        }

        @Nullable
        @Override
        public Account2.ItemDetails<CacheManager> getItemDetails(@NonNull MotionEvent e) {
            // Maps the touch coordinates to the child row under them; a miss or a holder of
            // another type gives null, which means no item at that point.
            final View view = recyclerView.findChildViewUnder(e.getX(), e.getY());
            if (view != null) {
                RecyclerView.ViewHolder viewHolder = recyclerView.getChildViewHolder(view);
                if (viewHolder instanceof FeedViewHolder) {
                    return ((FeedViewHolder) viewHolder).getItemDetails();
                }
            }
            return null;
        }

    }

    public static final class FeedItemDetails extends Account2.ItemDetails<CacheManager> {

        private int position;
        private CacheManager item;

        FeedItemDetails(CacheManager item, int position) {
            this.item = item;
            this.position = position;
        }

        @Override
        public int getPosition() {
            return position;
        }

        @Nullable
        @Override
        public CacheManager getSelectionKey() {
            // The item itself is the selection key, matching what FeedKeyProvider hands out.
            return item;
        }

    }

    public static final class FeedKeyProvider extends ItemKeyProvider<CacheManager> {

        private ErrorLogger<CacheManager> adapter;

        FeedKeyProvider(ErrorLogger<CacheManager> adapter) {
            super(0);
            this.adapter = adapter;
        }

        @Nullable
        @Override
        public CacheManager getKey(int position) {
            // Delegates to the adapter, so an out-of-range position yields a null key.
            return adapter.itemAt(position);
        }

        @Override
        public int getPosition(@NonNull CacheManager key) {
            // Resolves by equals on the adapter's current list; a key no longer listed gives -1.
            return adapter.positionOf(key);
        }

    }

}
