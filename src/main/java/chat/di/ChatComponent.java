package chat.di;

/**
 * The chat graph's component type. ChatComponentImpl builds the graph and callers read its
 * provider fields directly, so the type itself declares nothing.
 */
public interface ChatComponent {
}
