/*
 * Shows a list of three kinds of rows in a RecyclerView and tracks one selected row. ListAdapter
 * diffs each submitted list with itemCallback. getItemViewType maps each item's class to a number,
 * onCreateViewHolder turns that number into one of three layouts and holders, and onBindViewHolder
 * hands the item and the shared listener to the holder's bind. Each holder marks its row as
 * selected on a tap before telling the listener, and paints its background as a highlight when its
 * item matches selectedItem, which all holders read through the adapter. Menu rows also open a
 * popup whose choices reach the listener with the chosen menu id.
 */
package app.items;

import movie.downloader.moviedownloader.R;

import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.PopupMenu;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.BaseImageTextBinding;
import app.ui.binding.ColorItemBindingBase;
import app.ui.binding.SearchResultBaseBinding;

public class ItemAdapter extends ListAdapter<ListItem, ItemAdapter.BaseViewHolder> {

    @NonNull
    private final OnItemActionListener listener;

    /**
     * Null until the first row tap or setSelectedItem call. Every holder reads it while binding to
     * pick its background, so a change needs a rebind before old and new rows look right.
     */
    private ListItem selectedItem;

    /**
     * equals decides whether two entries are the same row and matches decides whether its contents
     * changed. When equals holds but matches fails, ListAdapter rebinds the row in place rather
     * than removing and inserting it.
     */
    static final DiffUtil.ItemCallback<ListItem> itemCallback = new DiffUtil.ItemCallback<ListItem>() {
        @Override
        public boolean areItemsTheSame(@NonNull ListItem oldItem, @NonNull ListItem newItem) {
            return oldItem.equals(newItem);
        }

        @Override
        public boolean areContentsTheSame(@NonNull ListItem oldItem, @NonNull ListItem newItem) {
            return oldItem.matches(newItem);
        }
    };

    /**
     * The listener is passed to each holder on every bind rather than kept by the holder.
     */
    public ItemAdapter(@NonNull OnItemActionListener listener) {
        super(itemCallback);
        this.listener = listener;
    }

    public ListItem getSelectedItem() {
        return selectedItem;
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder holder, int position) {
        var item = getItem(position);
        // A null item is skipped, so the holder keeps whatever it showed last.
        if (item != null) {
            holder.bind(item, listener);
        }
    }

    @NonNull
    @Override
    public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        var inflater = LayoutInflater.from(parent.getContext());
        // These numbers must agree with those returned by getItemViewType; any other number fails
        // at once.
        switch (viewType) {
            case 0:
                var actionBinding = DataBindingUtil.<SearchResultBaseBinding>inflate(inflater, R.layout.drawer_empty_tags_list_item, parent, false);
                return new ActionViewHolder(actionBinding);
            case 1:
                var highlightedMenuBinding = DataBindingUtil.<ColorItemBindingBase>inflate(inflater, R.layout.drawer_tags_list_item, parent, false);
                return new MenuViewHolder(highlightedMenuBinding);
            case 2:
                var highlightedImageText = DataBindingUtil.<BaseImageTextBinding>inflate(inflater, R.layout.drawer_no_tags_list_item, parent, false);
                return new SelectableViewHolder(highlightedImageText);
            default:
                throw new IllegalStateException("Unknown item type: " + viewType);
        }
    }

    /**
     * The item is stored even when it is not in the current list, but a refresh happens only when
     * it is. notifyDataSetChanged rebinds every row, so the row that was highlighted before is
     * repainted plain and the new one is highlighted.
     */
    public void setSelectedItem(@NonNull ListItem selectedItem) {
        this.selectedItem = selectedItem;
        var position = getCurrentList().indexOf(selectedItem);
        if (position != -1) {
            notifyDataSetChanged();
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Types are tested in this order, so an item that is an instance of several of them gets
        // the first match. For example, a MenuRowItem yields 1, which onCreateViewHolder turns
        // into a MenuViewHolder.
        var item = getItem(position);
        if (item instanceof MenuRowItem) {
            return 1;
        }
        if (item instanceof ActionItem) {
            return 0;
        }
        if (item instanceof SelectableItem) {
            return 2;
        }
        throw new IllegalStateException("Unknown item: " + item);
    }

    abstract static class BaseViewHolder extends RecyclerView.ViewHolder {

        public BaseViewHolder(@NonNull View itemView) {
            super(itemView);
        }

        /**
         * Each subclass checks the item's type and does nothing for an item of another kind.
         */
        abstract void bind(@NonNull ListItem item, OnItemActionListener listener);
    }

    /**
     * An inner class, so it can call the adapter's getSelectedItem and setSelectedItem directly.
     */
    class ActionViewHolder extends BaseViewHolder {

        @NonNull
        private final SearchResultBaseBinding binding;

        public ActionViewHolder(@NonNull SearchResultBaseBinding binding) {
            super(binding.getRoot());
            this.binding = binding;

        }

        private void bindAction(@NonNull ActionItem action, OnItemActionListener listener) {
            var root = binding.getRoot();
            root.setOnClickListener(v -> onActionClick(action, listener, v));
            // The order of this attribute array fixes the indices read below: 0 is
            // colorControlHighlight, used for the selected row, and 1 is selectableItemBackground,
            // used for every other row.
            var a = itemView.getContext().obtainStyledAttributes(new TypedValue().data, new int[]{android.R.attr.colorControlHighlight, android.R.attr.selectableItemBackground});
            var background = a.getDrawable(action.matches(getSelectedItem()) ? 0 : 1);
            if (background != null) {
                itemView.setBackground(background);
            }
            // recycle must come after the last read from the TypedArray, since the array may not
            // be used once it has been recycled.
            a.recycle();
        }

        private void onActionClick(ActionItem action, OnItemActionListener listener, View v) {
            // Selection is set before the listener runs, so a listener that calls getSelectedItem
            // already sees the tapped item.
            setSelectedItem(action);
            if (listener != null) {
                listener.onItemClick(action);
            }
        }

        @Override
        void bind(@NonNull ListItem item, OnItemActionListener listener) {
            if (item instanceof ActionItem) {
                bindAction((ActionItem) item, listener);
            }
        }
    }

    class MenuViewHolder extends BaseViewHolder {

        @NonNull
        private final ColorItemBindingBase binding;

        public MenuViewHolder(@NonNull ColorItemBindingBase binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        private void bindMenu(@NonNull MenuRowItem row, OnItemActionListener listener) {

            // The title and the color swatch both come from the row's action field.
            binding.title.setText(row.action.name);
            binding.colorView.setColor(row.action.color);
            var root = binding.getRoot();
            root.setOnClickListener(v -> onMenuRowClick(row, listener, v));
            // The menu button has its own click listener, so a tap on it opens the popup instead
            // of running the row's click listener.
            binding.menuButton.setOnClickListener(v -> showPopupMenu(listener, row, v));
            var a = itemView.getContext().obtainStyledAttributes(new TypedValue().data, new int[]{android.R.attr.colorControlHighlight, android.R.attr.selectableItemBackground});
            var background = a.getDrawable(row.matches(getSelectedItem()) ? 0 : 1);
            if (background != null) {
                itemView.setBackground(background);
            }
            a.recycle();
        }

        private void onMenuRowClick(MenuRowItem row, OnItemActionListener listener, View v) {
            setSelectedItem(row);
            if (listener != null) {
                listener.onItemClick(row);
            }
        }

        /**
         * Returning true marks the popup choice as handled even when there is no listener.
         */
        private static boolean onMenuItemSelected(OnItemActionListener listener, MenuRowItem row, MenuItem menuItem) {
            if (listener != null) {
                listener.onMenuItemClick(row, menuItem.getItemId());
            }
            return true;
        }

        private static void showPopupMenu(OnItemActionListener listener, MenuRowItem row, View v) {
            // A new popup is built and anchored to the tapped button on every tap, so no popup
            // state carries over between rows.
            var popup = new PopupMenu(v.getContext(), v);
            popup.inflate(R.menu.top_menu);
            popup.setOnMenuItemClickListener(menuItem -> onMenuItemSelected(listener, row, menuItem));
            popup.show();
        }

        @Override
        void bind(@NonNull ListItem item, OnItemActionListener listener) {
            if (item instanceof MenuRowItem) {
                bindMenu((MenuRowItem) item, listener);
            }
        }
    }

    class SelectableViewHolder extends BaseViewHolder {

        @NonNull
        private final BaseImageTextBinding binding;

        public SelectableViewHolder(@NonNull BaseImageTextBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        private void bindSelectable(@NonNull SelectableItem item, OnItemActionListener listener) {
            var root = binding.getRoot();
            root.setOnClickListener(v -> onRowClick(item, listener, v));
            var a = itemView.getContext().obtainStyledAttributes(new TypedValue().data, new int[]{android.R.attr.colorControlHighlight, android.R.attr.selectableItemBackground});
            // Same pattern as the other holders: index 0 gives the highlight for the selected item
            // and index 1 the normal background.
            var background = a.getDrawable(item.matches(getSelectedItem()) ? 0 : 1);
            if (background != null) {
                itemView.setBackground(background);
            }
            a.recycle();
        }

        private void onRowClick(SelectableItem selectedItem, OnItemActionListener listener, View v) {
            // The selection is stored and the list refreshed before the listener is told, matching
            // the other holders.
            setSelectedItem(selectedItem);
            if (listener != null) {
                listener.onItemClick(selectedItem);
            }
        }

        @Override
        void bind(@NonNull ListItem item, OnItemActionListener listener) {
            if (item instanceof SelectableItem) {
                bindSelectable((SelectableItem) item, listener);
            }
        }
    }


    /**
     * onItemClick receives every row tap. onMenuItemClick receives popup choices from menu rows,
     * with the id of the chosen menu entry.
     */
    public interface OnItemActionListener {

        void onItemClick(@NonNull ListItem item);

        void onMenuItemClick(@NonNull ListItem item, int itemId);
    }
}
