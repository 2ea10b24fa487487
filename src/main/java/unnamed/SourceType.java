package unnamed;

/** Where a {@link RemoteConfig} came from. */
public enum SourceType {
}
