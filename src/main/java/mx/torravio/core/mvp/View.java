package mx.torravio.core.mvp;

/**
 * Marker interface for view components (Activities, Fragments).
 */

public interface View {
}
