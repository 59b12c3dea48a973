/*
 * Six marker states, each a stateless nested subclass with one shared INSTANCE, so callers tell
 * them apart by identity or type rather than by fields.
 */
package app.ui.state;

public abstract class UiState {

    /**
     * Each nested class has no fields, so one instance per class is enough; the static block
     * creates it when the class initializes.
     */
    public static final class DefaultValue extends UiState{
        public static final DefaultValue INSTANCE;
        static {
            DefaultValue adrServiceId = new DefaultValue();
            INSTANCE = adrServiceId;
        }
    }

    public static final class ControlValue extends UiState{
        public static final ControlValue INSTANCE;
        static {
            ControlValue adrServiceId = new ControlValue();
            INSTANCE = adrServiceId;
        }
    }

    /**
     * ForceHideValue and HideValue are unrelated classes apart from sharing UiState, so a check
     * for HideValue does not match ForceHideValue, and ForceShowValue and ShowValue behave the
     * same way.
     */
    public static final class ForceHideValue extends UiState{
        public static final ForceHideValue INSTANCE;
        static {
            ForceHideValue adrServiceId = new ForceHideValue();
            INSTANCE = adrServiceId;
        }
    }

    public static final class HideValue extends UiState{
        public static final HideValue INSTANCE;
        static {
            HideValue adrServiceId = new HideValue();
            INSTANCE = adrServiceId;
        }
    }

    public static final class ForceShowValue extends UiState{
        public static final ForceShowValue INSTANCE;
        static {
            ForceShowValue adrServiceId = new ForceShowValue();
            INSTANCE = adrServiceId;
        }
    }

    public static final class ShowValue extends UiState{
        public static final ShowValue INSTANCE;
        static {
            ShowValue adrServiceId = new ShowValue();
            INSTANCE = adrServiceId;
        }
    }
}
