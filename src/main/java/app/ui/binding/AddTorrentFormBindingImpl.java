/*
 * Binds a torrent form model to an add-torrent form and writes user edits back into it. Model and
 * view changes set bits in dirtyFlags, and executeBindings later reads and clears those bits,
 * refreshing only the views tied to them. The form model is set through setSettingsItem. Its state
 * flag and its info object are observed in slots 0 and 1, and their change callbacks mark bits
 * through onFieldChange. The six inverse listeners run the other way, copying checkbox and text
 * edits into the info object. executeBindings attaches those listeners on the pass that follows
 * invalidateAll.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import net.cachapa.expandablelayout.ExpandableLayout;

import model.TorrentFormModel;
import model.TorrentInfoModel;
import movie.downloader.moviedownloader.BR;
import movie.downloader.moviedownloader.R;

public class AddTorrentFormBindingImpl extends SettingsFormBinding {

	@Nullable
	private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
	@Nullable
	private static final SparseIntArray viewsWithIds;

	static {
		viewsWithIds = new SparseIntArray();
		viewsWithIds.put(R.id.svTitleLayout, 9);
		viewsWithIds.put(R.id.titleDivider, 10);
		viewsWithIds.put(R.id.torrentFilesContainer, 11);
		viewsWithIds.put(R.id.divider, 12);
	}

	/**
	 * Copies the checkbox state into info. If there is no form model or no info object, the edit
	 * is dropped without any error.
	 */
	private InverseBindingListener synchronizedCheckListener = new InverseBindingListener() {
		@Override
		public void onChange() {
			boolean checked = synchronizedCheckBox.isChecked();
			TorrentFormModel settingsItem = AddTorrentFormBindingImpl.this.settingsItem;
			if (settingsItem != null) {
				TorrentInfoModel info = settingsItem.info;
				if (info != null) {
					info.setSynchronized(checked);
				}
			}
		}
	};

	private InverseBindingListener uploadCheckListener = new InverseBindingListener() {
		@Override
		public void onChange() {
			boolean checked = uploadCheckBox.isChecked();
			TorrentFormModel settingsItem = AddTorrentFormBindingImpl.this.settingsItem;
			if (settingsItem != null) {
				TorrentInfoModel info = settingsItem.info;
				if (info != null) {
					info.setUploadChecked(checked);
				}
			}
		}
	};

	private InverseBindingListener nameTextListener = new InverseBindingListener() {
		@Override
		public void onChange() {
			// getTextString turns the widget text into a String. Edits made before a form model
			// with info is set are not stored anywhere.
			String name = TextViewBindingAdapter.getTextString(nameInput);
			TorrentFormModel settingsItem = AddTorrentFormBindingImpl.this.settingsItem;
			if (settingsItem != null) {
				TorrentInfoModel info = settingsItem.info;
				if (info != null) {
					info.setName(name);
				}
			}
		}
	};

	private InverseBindingListener savePathTextListener = new InverseBindingListener() {
		@Override
		public void onChange() {
			String savePath = TextViewBindingAdapter.getTextString(savePathInput);
			TorrentFormModel settingsItem = AddTorrentFormBindingImpl.this.settingsItem;
			if (settingsItem != null) {
				TorrentInfoModel info = settingsItem.info;
				if (info != null) {
					info.setSavePath(savePath);
				}
			}
		}
	};

	private InverseBindingListener commentTextListener = new InverseBindingListener() {
		@Override
		public void onChange() {
			String comment = TextViewBindingAdapter.getTextString(commentInput);
			TorrentFormModel settingsItem = AddTorrentFormBindingImpl.this.settingsItem;
			if (settingsItem != null) {
				TorrentInfoModel info = settingsItem.info;
				if (info != null) {
					info.setComment(comment);
				}
			}
		}
	};

	private InverseBindingListener autoStartCheckListener = new InverseBindingListener() {
		@Override
		public void onChange() {
			boolean checked = autoStartCheckBox.isChecked();
			TorrentFormModel settingsItem = AddTorrentFormBindingImpl.this.settingsItem;
			if (settingsItem != null) {
				TorrentInfoModel info = settingsItem.info;
				if (info != null) {
					info.setAutoStart(checked);
				}
			}
		}
	};
	// bit flags for lazy binding
	private long dirtyFlags = -1;
	@NonNull
	private final NestedScrollView scrollView;

	public AddTorrentFormBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
		// The layout has 13 bound views in all, indexes 0 to 12.
		this(bindingComponent, root, mapBindings(bindingComponent, root, 13, includedLayouts, viewsWithIds));
	}

	private AddTorrentFormBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// The 2 gives two observable slots: slot 0 for the state flag and slot 1 for the info
		// object.
		super(bindingComponent, root, 2,
				(CheckBox) bindings[4],
				(ImageButton) bindings[3],
				(View) bindings[12],
				(CheckBox) bindings[5],
				(ExpandableLayout) bindings[11],
				(TextInputEditText) bindings[7],
				(TextInputLayout) bindings[6],
				(TextInputLayout) bindings[9],
				(TextInputLayout) bindings[10],
				(TextInputEditText) bindings[1],
				(TextInputEditText) bindings[2],
				(CheckBox) bindings[8]);
		// Clears the tags on the views once mapBindings has resolved them.
		this.synchronizedCheckBox.setTag(null);
		this.clearButton.setTag(null);
		this.uploadCheckBox.setTag(null);
		this.nameInput.setTag(null);
		this.textInputLayout.setTag(null);
		this.scrollView = (NestedScrollView) bindings[0];
		this.scrollView.setTag(null);
		this.savePathInput.setTag(null);
		this.commentInput.setTag(null);
		this.autoStartCheckBox.setTag(null);
		setRootTag(root);
		invalidateAll();
	}

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // 36 is the only variable id this binding accepts. Any other id returns false and leaves
        // the binding unchanged.
        if (36 == variableId) {
            setSettingsItem((TorrentFormModel) variable);
            return true;
        }
        return false;
    }

	@Override
	public void invalidateAll() {
		synchronized (this) {
			// Replaces all pending bits with 0x200 only. Every mask in executeBindings includes
			// 0x200, so the next pass refreshes every view and attaches the listeners.
			dirtyFlags = 0x200;
		}
		requestRebind();
	}

	@Override
	protected void executeBindings() {
		// Takes a snapshot of the bits and clears them under the lock. A change that arrives
		// during this pass sets fresh bits, which the next pass handles.
		long dirtyFlags = 0;
		synchronized (this) {
			dirtyFlags = this.dirtyFlags;
			this.dirtyFlags = 0;
		}
		TorrentFormModel settingsItem = this.settingsItem;
		boolean infoSynchronized = false;
		int uploadCheckBoxVisibility;
		boolean infoUploadChecked;
		String infoComment;
		int clearButtonVisibility;
		String infoName;
		String infoSavePath;
		boolean infoAutoStart;

		// Example: a savePath change sets 0x8. The mode mask 0x204 and the state mask 0x205 both
		// miss it. The info mask 0x3fe matches, so info is read, and 0x20e selects only
		// getSavePath. Only savePathInput is updated.
		if ((dirtyFlags & 0x3ffL) != 0) {
			long modeFlags = dirtyFlags & 0x204L;
			// The clear button defaults to hidden and is shown only when the state flag is true.
			clearButtonVisibility = View.GONE;
			if (modeFlags != 0) {
				// the upload option is only shown while adding
				boolean settingsItemModeAdd =
						(settingsItem != null ? settingsItem.getMode() : null) == TorrentFormModel.Mode.ADD;
				if (modeFlags != 0) {
					dirtyFlags |= settingsItemModeAdd ? 0x2000L : 0x1000L;
				}
				if (!settingsItemModeAdd) {
					uploadCheckBoxVisibility = View.GONE;
				} else {
					uploadCheckBoxVisibility = View.VISIBLE;
				}
			} else {
				// The value 0 is never applied here, because the 0x204 test below also fails.
				uploadCheckBoxVisibility = 0;
			}
			long stateFlags = dirtyFlags & 0x205L;
			if (stateFlags != 0) {
				ObservableBoolean state;
				if (settingsItem != null) {
					state = settingsItem.state;
				} else {
					state = null;
				}
				// Tracks the current state object in slot 0, so its changes reach onFieldChange
				// with localFieldId 0.
				updateRegistration(0, state);
				boolean stateShown;
				if (state != null) {
					stateShown = state.get();
				} else {
					stateShown = false;
				}
				if (stateFlags != 0) {
					dirtyFlags |= stateShown ? 0x800L : 0x400L;
				}
				if (stateShown) {
					clearButtonVisibility = View.VISIBLE;
				}
			} else {
				clearButtonVisibility = 0;
			}
			if ((dirtyFlags & 0x3feL) != 0) {
				TorrentInfoModel info;
				if (settingsItem != null) {
					info = settingsItem.info;
				} else {
					info = null;
				}
				// Tracks the current info object in slot 1, so its field changes reach
				// onChangeModel.
				updateRegistration(1, info);
				// Each field is read only if its own bit, a form-model change (0x4), an info
				// change (0x2) or a full refresh (0x200) is set. Otherwise it keeps its default
				// and is not applied below.
				infoUploadChecked = (dirtyFlags & 0x246L) != 0 && info != null ? info.isUploadChecked() : false;
				infoSavePath = (dirtyFlags & 0x20eL) != 0 && info != null ? info.getSavePath() : null;
				infoComment = (dirtyFlags & 0x216L) != 0 && info != null ? info.getComment() : null;
				infoName = (dirtyFlags & 0x286L) != 0 && info != null ? info.getName() : null;
				infoAutoStart = (dirtyFlags & 0x306L) != 0 && info != null ? info.isAutoStart() : false;
				if ((dirtyFlags & 0x226L) != 0 && info != null) {
					infoSynchronized = info.isSynchronized();
				}
			} else {
				infoUploadChecked = false;
				infoAutoStart = false;
				infoName = null;
				infoSavePath = null;
				infoComment = null;
			}
		} else {
			clearButtonVisibility = 0;
			uploadCheckBoxVisibility = 0;
			infoUploadChecked = false;
			infoAutoStart = false;
			infoName = null;
			infoSavePath = null;
			infoComment = null;
		}
		// The synchronized value also enables or disables the upload checkbox, the text input
		// layout and the auto-start checkbox. If info is null, infoSynchronized stays false and
		// all four are disabled.
		if ((dirtyFlags & 0x226L) != 0) {
			CompoundButtonBindingAdapter.setChecked(this.synchronizedCheckBox, infoSynchronized);
			this.uploadCheckBox.setEnabled(infoSynchronized);
			this.textInputLayout.setEnabled(infoSynchronized);
			this.autoStartCheckBox.setEnabled(infoSynchronized);
		}
		// Listeners are attached only on a full refresh, which first happens through the
		// constructor's invalidateAll.
		if ((dirtyFlags & 0x200L) != 0) {
			CompoundButtonBindingAdapter.setListeners(this.synchronizedCheckBox, null, synchronizedCheckListener);
			CompoundButtonBindingAdapter.setListeners(this.uploadCheckBox, null, uploadCheckListener);
			TextViewBindingAdapter.setTextWatcher(this.nameInput, null, null, null, nameTextListener);
			TextViewBindingAdapter.setTextWatcher(this.savePathInput, null, null, null, savePathTextListener);
			TextViewBindingAdapter.setTextWatcher(this.commentInput, null, null, null, commentTextListener);
			CompoundButtonBindingAdapter.setListeners(this.autoStartCheckBox, null, autoStartCheckListener);
		}
		if ((dirtyFlags & 0x205L) != 0) {
			this.clearButton.setVisibility(clearButtonVisibility);
		}
		if ((dirtyFlags & 0x204L) != 0) {
			this.uploadCheckBox.setVisibility(uploadCheckBoxVisibility);
		}
		if ((dirtyFlags & 0x246L) != 0) {
			CompoundButtonBindingAdapter.setChecked(this.uploadCheckBox, infoUploadChecked);
		}
		if ((dirtyFlags & 0x286L) != 0) {
			TextViewBindingAdapter.setText(this.nameInput, infoName);
		}
		if ((dirtyFlags & 0x20eL) != 0) {
			TextViewBindingAdapter.setText(this.savePathInput, infoSavePath);
		}
		if ((dirtyFlags & 0x216L) != 0) {
			TextViewBindingAdapter.setText(this.commentInput, infoComment);
		}
		if ((dirtyFlags & 0x306L) != 0) {
			CompoundButtonBindingAdapter.setChecked(this.autoStartCheckBox, infoAutoStart);
		}
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized (this) {
			// Any bit still set, including one added after the last pass, means a rebind is
			// pending.
			if (dirtyFlags != 0) {
				return true;
			}
		}
		return false;
	}

	@Override
	public void setSettingsItem(@Nullable TorrentFormModel settingsItem) {
		// Sets bit 0x4. The next pass re-reads the mode, the state flag and every info field, and
		// it moves both observer registrations to the new model.
		this.settingsItem = settingsItem;
		synchronized (this) {
			dirtyFlags |= 0x4L;
		}
		notifyPropertyChanged(36);
		super.requestRebind();
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		// Slot 0 is the state flag and slot 1 is the info object. A true return reports that the
		// change marked something for rebinding.
		switch (localFieldId) {
			case 0:
				return onChangeState((ObservableBoolean) object, fieldId);
			case 1:
				return onChangeModel((TorrentInfoModel) object, fieldId);
		}
		return false;
	}

	private boolean onChangeState(ObservableBoolean State, int fieldId) {
		// Only a whole-object change of the state flag is acted on. Any other field id returns
		// false and marks nothing.
		if (fieldId == BR._all) {
			synchronized (this) {
				dirtyFlags |= 0x1L;
			}
			return true;
		} else {
			return false;
		}
	}

	/**
	 * Each known field id sets one bit, so only the matching view is refreshed. An unknown id
	 * returns false.
	 */
	private boolean onChangeModel(TorrentInfoModel info, int fieldId) {
		if (fieldId == BR._all) {
			synchronized (this) {
				dirtyFlags |= 0x2L;
			}
			return true;
		} else if (fieldId == 19) {
			// savePath
			synchronized (this) {
				dirtyFlags |= 0x8L;
			}
			return true;
		} else if (fieldId == 35) {
			// comment
			synchronized (this) {
				dirtyFlags |= 0x10L;
			}
			return true;
		} else if (fieldId == 2) {
			// synchronized
			synchronized (this) {
				dirtyFlags |= 0x20L;
			}
			return true;
		} else if (fieldId == 20) {
			// uploadChecked
			synchronized (this) {
				dirtyFlags |= 0x40L;
			}
			return true;
		} else if (fieldId == 9) {
			// name
			synchronized (this) {
				dirtyFlags |= 0x80L;
			}
			return true;
		} else if (fieldId == 24) {
			// autoStart
			synchronized (this) {
				dirtyFlags |= 0x100L;
			}
			return true;
		}
		return false;
	}

}
