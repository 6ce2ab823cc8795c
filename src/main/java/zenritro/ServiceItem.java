package zenritro;

import java.util.Objects;

import entity.EditorArgs;

/** A tag row of the tag list. */
public class ServiceItem {
    public final EditorArgs service;

    public ServiceItem(EditorArgs service) {
        this.service = service;
    }

    public boolean isSameItem(ServiceItem other) {
        return other != null && other.service.id == service.id;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof ServiceItem)) {
            return false;
        }
        EditorArgs other = ((ServiceItem) o).service;
        return other.id == service.id && other.color == service.color && Objects.equals(other.name, service.name);
    }

    @Override
    public int hashCode() {
        return Long.hashCode(service.id);
    }
}
