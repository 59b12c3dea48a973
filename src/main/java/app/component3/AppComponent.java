package app.component3;

/**
 * The type under which AppComponentHolder hands out the daily content graph
 * (DailyContentComponent).
 */
public interface AppComponent {
}
