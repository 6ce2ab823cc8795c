/*
 * Binds a file-manager screen to a FileManager object. Eleven layout views are mapped into
 * superclass fields, and each rebind reads the manager's sort order to show or hide the fab and
 * one inner FrameLayout. setFileManager and invalidateAll only set bits in mDirtyFlags and request
 * a rebind. executeBindings later consumes those bits, so the views change only after that pass
 * runs.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import sorting.Sort;

import movie.downloader.moviedownloader.movie.ui.filemanager.FileManager;

public class FileManagerBinding2 extends FileManagerBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(2131362231, 4);
        sViewsWithIds.put(2131363207, 5);
        sViewsWithIds.put(2131363148, 6);
        sViewsWithIds.put(2131363155, 7);
        sViewsWithIds.put(2131362254, 8);
        sViewsWithIds.put(2131362577, 9);
        sViewsWithIds.put(2131362467, 10);
    }
    @NonNull
    private final FrameLayout mboundView3;
    /**
     * Starts with every bit set, and the constructor's invalidateAll then narrows it to 0x2. Bit
     * 0x1 marks a new FileManager and bit 0x2 marks a full invalidation.
     */
    private long mDirtyFlags = -1L;

    public FileManagerBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has eleven slots because the highest slot used is 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FileManagerBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[2]
            , (com.google.android.material.appbar.AppBarLayout) bindings[4]
            , (android.widget.FrameLayout) bindings[8]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (com.google.android.material.textfield.TextInputEditText) bindings[10]
            , (com.google.android.material.textfield.TextInputLayout) bindings[9]
            , (android.widget.Spinner) bindings[6]
            , (movie.downloader.moviedownloader.movie.ui.customviews.ThemedSwipeRefreshLayout) bindings[7]
            , (androidx.appcompat.widget.Toolbar) bindings[5]
            );
        this.fab.setTag(null);
        this.coordinatorLayout.setTag(null);
        this.fileList.setTag(null);
        this.mboundView3 = (FrameLayout) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only variable id 36 is accepted. Any other id returns false so the caller knows this
        // layout has no such variable.
        if (36 == variableId) {
            setFileManager((FileManager) variable);
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
            // No observable fields are registered, since the local field count is 0. Only
            // setFileManager or invalidateAll can dirty this binding.
            return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so a setter running during this pass
        // sets fresh bits and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean sortOrderIsTwo = false;
        boolean sortOrderIsOne = false;
        int mboundView3Visibility = 0;
        int fabVisibility = 0;
        FileManager fileManager = this.fileManager;
        Sort fileManagerSort = null;
        int fileManagerSortOrder = 0;

        if ((dirtyFlags & 0x3L) != 0) {

                // A null manager or a null sort leaves the order at 0, which hides both the fab
                // and the frame.
                if (fileManager != null) {
                    fileManagerSort = fileManager.sort;
                }

                if (fileManagerSort != null) {
                    fileManagerSortOrder = fileManagerSort.order;
                }

                sortOrderIsTwo = fileManagerSortOrder == 2;
                sortOrderIsOne = fileManagerSortOrder == 1;
            if((dirtyFlags & 0x3L) != 0) {
                if(sortOrderIsTwo) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(sortOrderIsOne) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }

                // For example, order 2 shows the frame and the fab, order 1 shows only the fab,
                // and order 0 or any other value hides both.
                mboundView3Visibility = sortOrderIsTwo ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0x3L) != 0) {
                // the fab is shown for order 1 and order 2
                boolean fabShown = sortOrderIsOne || sortOrderIsTwo;
            if((dirtyFlags & 0x3L) != 0) {
                if(fabShown) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
                fabVisibility = fabShown ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.fab.setVisibility(fabVisibility);
            this.mboundView3.setVisibility(mboundView3Visibility);
        }
        // Only invalidateAll sets bit 0x2, so the bottom padding (the sum of two dimension
        // resources) is applied on the first pass and on full invalidations, not when the manager
        // changes.
        if ((dirtyFlags & 0x2L) != 0) {
            ViewBindingAdapter.setPaddingBottom(this.fileList, this.fileList.getResources().getDimension(2131166049) + this.fileList.getResources().getDimension(2131166048));
        }
    }
    @Override
    public void setFileManager(@Nullable FileManager FileManager) {
        // The field is assigned before the dirty bit is set, so the pass triggered by the rebind
        // request reads the new manager.
        this.fileManager = FileManager;
        synchronized(this) {
                mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(36);
        super.requestRebind();
    }
}
