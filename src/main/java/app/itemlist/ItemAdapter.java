/*
 * Shows Items as rows in a RecyclerView, sorting each submitted list before ListAdapter diffs it
 * against the current one. Selection support is wired through the adapter itself: ItemKeyProvider
 * turns positions into items and back through itemAt and indexOfItem, and SelectionTouchListener
 * maps a touch to the key of the row beneath it. Once setTracker has been called, onBindViewHolder
 * copies the tracker's selection state into each holder before bind reads it to choose the row
 * background.
 */
package app.itemlist;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import movie.downloader.moviedownloader.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import lookup.ErrorLogger;

import movie.downloader.moviedownloader.movie.core.utils.AppHelper;

import app.ui.binding.InfoRowBinding2;

import java.util.Collections;
import java.util.List;

import selection.Account2;
import selection.KeyProviderBase;
import selection.SelectionTracker;

public class ItemAdapter  extends ListAdapter<Item, ItemAdapter.ItemViewHolder> implements ErrorLogger<Item> {


    private SelectionTracker<Item> tracker = null;

    public static class ItemViewHolder extends RecyclerView.ViewHolder {

        private InfoRowBinding2 binding;

        private Item item;

        /**
         * Written only through setChecked and read by bind, so it must be set before bind runs.
         */
        private boolean checked;

        public ItemViewHolder(InfoRowBinding2 binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        private void applyChecked(boolean checked) {
            this.checked = checked;
        }

        /**
         * Lets the enclosing adapter set the selection flag without reaching the private setter.
         */
        static void setChecked(ItemViewHolder holder, boolean checked) {
            holder.applyChecked(checked);
        }

        void bind(Item item) {
            Context context = itemView.getContext();
            TypedArray attrs;

            this.item = item;

            // Resource id 0: the attributes are resolved from the current theme only
            final TypedValue value = new TypedValue();
            int attributesArray[] = new int[] {
                    R.attr.colorControlHighlight, android.R.attr.selectableItemBackground,
                    R.attr.colorError, R.attr.colorPrimary };

            // Indices follow attributesArray: 0 highlight color, 1 selectable background, 2 error
            // color, 3 primary color.
            attrs = context.obtainStyledAttributes( value.data, attributesArray);

            // A selected row takes the highlight drawable at index 0; any other row takes the
            // selectable background at index 1.
            if (checked) {
                AppHelper.setBackground(itemView, attrs.getDrawable(0));
            } else {
                AppHelper.setBackground(itemView, attrs.getDrawable(1));
            }

            binding.detailText.setText(item.title);

            // Starts empty so a status outside 0 to 3 leaves no text, and the value view is then
            // given visibility 8 below.
            String valueText = "";

            switch(item.status) {
                case 0:
                    valueText = context.getString(2131952732);
                    break;
                case 1:
                    valueText = context.getString(2131952731);
                    break;
                case 2:
                    valueText = context.getString(2131952729);
                    break;
                case 3:
                    valueText = context.getString(2131952730);
                    break;
            }

            if (TextUtils.isEmpty(valueText)) {
                binding.valueText.setVisibility(8);
            } else {
                binding.valueText.setVisibility(View.VISIBLE);
                binding.valueText.setText(valueText);
            }

            if (TextUtils.isEmpty(item.subtitle)) {
                binding.nameText.setVisibility(8);
            } else {
                binding.nameText.setVisibility(View.VISIBLE);
                binding.nameText.setText(item.subtitle);
            }

            // Status 0 uses the primary color and status 3 the error color, with 0 as fallback if
            // the theme lacks the attribute; every other status uses a fixed color resource.
            switch(item.status) {
                case 0:
                    binding.valueText.setTextColor(attrs.getColor(3, 0));
                    break;
                case 3:
                    binding.valueText.setTextColor(attrs.getColor(2, 0));
                    break;
                default:
                    binding.valueText.setTextColor(ContextCompat.getColor(context, 2131100457));
                    break;
            }

            // Must come after every read from attrs, since a recycled TypedArray can't be used
            // again.
            attrs.recycle();
        }

        /**
         * Pairs the bound item with the holder's current adapter position, which is
         * RecyclerView.NO_POSITION if the holder isn't bound to a position.
         */
        public ItemKey getItemKey() {
            return new ItemKey(item, getBindingAdapterPosition());
        }

    }

    /**
     * Selection details for one row: the position and the Item that serves as its selection key.
     */
    public static final class ItemKey extends Account2.ItemDetails<Item> {
        private Item item;
        private int position;

        ItemKey(Item item, int position) {
            this.item = item;
            this.position = position;
        }

        @Override
        public int getPosition() {
            return position;
        }

        @Nullable
        @Override
        public Item getSelectionKey() {
            return item;
        }
    }

    /**
     * Looks keys up through the source's itemAt and indexOfItem, so a position out of range gives
     * null and an unknown key gives -1.
     */
    public static final class ItemKeyProvider extends KeyProviderBase<Item> {

        private ErrorLogger<Item> source;

        ItemKeyProvider(ErrorLogger<Item> source ) {
            super(0);
            this.source = source;
        }

        @Nullable
        @Override
        public Item getKey(int position) {
            return source.itemAt(position);
        }

        @Override
        public int getPosition(@NonNull Item key) {
            return source.indexOfItem(key);
        }

    }

    /**
     * Finds the child view under the touch point; if there is none, or its holder is of another
     * type, it returns null.
     */
    public static class SelectionTouchListener extends Account2<Item> {

        private final RecyclerView recyclerView;

        SelectionTouchListener(RecyclerView recyclerView) {
            this.recyclerView = recyclerView;
        }

        @Nullable
        @Override
        public ItemDetails<Item> getItemDetails(@NonNull MotionEvent e) {
            View view = recyclerView.findChildViewUnder(e.getX(), e.getY());
            if (view != null) {
                RecyclerView.ViewHolder holder = recyclerView.getChildViewHolder(view);
                if (holder instanceof ItemAdapter.ItemViewHolder) {
                    return ((ItemAdapter.ItemViewHolder) holder).getItemKey();
                }
            }


            return null;
        }

    }

    /**
     * Identity compares titles only and contents compare through equalsDefault. For example, an
     * item whose title stays "A" but whose status moves from 1 to 3 is the same item with changed
     * contents and is rebound in place, while renaming "A" to "B" is handled as a removal and an
     * insertion.
     */
    private static final DiffUtil.ItemCallback<Item> itemCallback = new DiffUtil.ItemCallback<Item>() {

        // The same item is the same title; its contents compare every field.
        @Override
        public boolean areContentsTheSame(@NonNull Item oldItem, @NonNull Item newItem) {
            return oldItem.equalsDefault(newItem);
        }

        @Override
        public boolean areItemsTheSame(@NonNull Item oldItem, @NonNull Item newItem) {
            return oldItem.equals(newItem);
        }

    };

    public ItemAdapter() {
        super(itemCallback);
    }

    @Override
    public void submitList(@Nullable List<Item> list) {
        // Sorts the caller's list in place, so the caller sees the new order too; a null list
        // skips sorting and is passed on to clear the adapter.
        if (list != null) {
            Collections.sort(list);
        }
        super.submitList(list);
    }

    @Override
    public Item itemAt(int position) {
        // Guards the range so an out-of-range position from the key provider gives null instead of
        // an exception from getItem.
        if (position >= 0 && position < getCurrentList().size()) {
            return getItem(position);
        }
        return null;
    }

    @Override
    public int indexOfItem(Item key) {
        // List.indexOf relies on Item.equals, so it matches by title and returns the first row
        // with that title, or -1 if none has it.
        return getCurrentList().indexOf(key);
    }

    @Override
    public void onBindViewHolder(@NonNull ItemViewHolder holder, int position) {
        Item item = getItem(position);
        // Without a tracker the holder's checked flag isn't touched here.
        if (tracker != null) {
            ItemViewHolder.setChecked(holder, tracker.isSelected(item));
        }
        holder.bind(item);
    }

    @NonNull
    @Override
    public ItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // Passes false so the row isn't attached to the parent, because RecyclerView adds the view
        // itself.
        InfoRowBinding2 binding = DataBindingUtil.inflate(inflater, 2131558664, parent, false);
        return new ItemViewHolder(binding);
    }

    /**
     * Rows bound before a tracker is set show their selection state only after they are bound
     * again.
     */
    public void setTracker(SelectionTracker<Item> tracker) {
        this.tracker = tracker;
    }
}
