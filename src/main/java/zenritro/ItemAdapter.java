/*
 * Shows a list of ServiceItem rows in a RecyclerView, each row displaying its service's name and
 * color and reporting taps to a listener. List changes are diffed with the shared callback. The
 * listener given at construction is handed to each holder on bind, and the holder wires the row's
 * click to it.
 */
package zenritro;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.ColorLabelBinding;

public class ItemAdapter extends ListAdapter<ServiceItem, ItemAdapter.ItemViewHolder> {

    /**
     * DiffUtil first asks areItemsTheSame to match old and new entries, then asks
     * areContentsTheSame on matched pairs to decide whether a row must be rebound.
     */
    static final DiffUtil.ItemCallback<ServiceItem> diffCallback =
            new DiffUtil.ItemCallback<ServiceItem>() {

                @Override
                public boolean areContentsTheSame(
                        @NonNull final ServiceItem oldItem,
                        @NonNull final ServiceItem newItem) {
                    return oldItem.equals(newItem);
                }

                @Override
                public boolean areItemsTheSame(
                        @NonNull final ServiceItem oldItem,
                        @NonNull final ServiceItem newItem) {
                    return oldItem.isSameItem(newItem);
                }
            };

    @NonNull
    private final OnItemClickListener listener;

    public ItemAdapter(@NonNull final OnItemClickListener listener) {
        super(diffCallback);
        this.listener = listener;
    }

    @Override
    public void onBindViewHolder(@NonNull final ItemViewHolder holder, final int position) {
        final ServiceItem item = getItem(position);
        // A null entry is skipped, so the holder keeps whatever it showed before.
        if (item == null) {
            return;
        }
        holder.bind(item, listener);
    }

    @Override
    @NonNull
    public ItemViewHolder onCreateViewHolder(@NonNull final ViewGroup parent, final int viewType) {
        final LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // Layout resource id of the item view
        final ColorLabelBinding binding = DataBindingUtil.inflate(
                inflater, 2131558806, parent, false);
        return new ItemViewHolder(binding);
    }

    static class ItemViewHolder extends RecyclerView.ViewHolder {

        @NonNull
        private final ColorLabelBinding binding;

        public ItemViewHolder(@NonNull final ColorLabelBinding binding) {
            // The binding root becomes itemView, the view that bind makes clickable.
            super(binding.getRoot());
            this.binding = binding;
        }

        private static void dispatchClick(final OnItemClickListener listener, final ServiceItem item,
                                          final View view) {
            // With no listener the tap is ignored.
            if (listener != null) {
                listener.onItemClick(item);
            }
        }

        void bind(@NonNull final ServiceItem item, final OnItemClickListener listener) {
            binding.label.setText(item.service.name);
            binding.colorView.setColor(item.service.color);
            // The click handler is replaced on every bind, so a recycled row reports the item it
            // now shows.
            binding.getRoot().setOnClickListener(view -> dispatchClick(listener, item, view));
        }
    }

    public interface OnItemClickListener {

        void onItemClick(@NonNull ServiceItem item);
    }
}
