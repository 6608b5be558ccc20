package navigation;

/** Names the view that holds the screens a navigator shows. */
public interface ContainerProvider {
    int getContainerId();
}
