/*
 * Holds one static, mutable AchievementComponent slot and a shared ModuleHolder instance.
 */
package app.achievement2;

public final class ModuleHolder {
    public static AchievementComponent component;
    public final static ModuleHolder instance = new ModuleHolder();
}
