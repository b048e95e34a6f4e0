package injection;

/**
 * 成员注入器
 */
public interface MembersInjector<T> {
    /**
     * Injects dependencies into the fields and methods of {@code instance}.
     *
     * @param instance into which members are injected
     */
    void injectMembers(T instance);
}
