/*
 * Observable editor state for data binding: each setter notifies its bound property so views
 * refresh. A null id means the entry is new.
 */
package app.editor;

public class EditorForm extends androidx.databinding.BaseObservable {
    private Long id;
    private String name;
    /**
     * -1 marks a type that was never set; the dialog then applies the default.
     */
    private int type = -1;

    public void setId(Long id) {
        this.id = id;
        notifyPropertyChanged(8);
    }

    public Long getId() {
        return id;
    }

    public void setName(String name) {
        this.name = name;
        notifyPropertyChanged(19);
    }

    public String getName() {
        return name;
    }

    public void setType(int type) {
        this.type = type;
        notifyPropertyChanged(3);
    }

    public int getType() {
        return type;
    }
}
