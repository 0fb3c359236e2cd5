package mx.syrovel.android.views.interfaces;

/**
 * Interfaz para recibir cuando cambie el signo seleccionado.
 */
public interface SignPickerViewListener {
    /**
     * The boolean carries the new sign; the sending view defines its meaning.
     */
    void onSignChanged(boolean sign);
}
