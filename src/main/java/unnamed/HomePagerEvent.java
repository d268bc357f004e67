package unnamed;

public final class HomePagerEvent {

  @vja
  public final String id;

  @vja
  public final String getId() {
    return this.id;
  }

  public HomePagerEvent(@vja String id) {
    super();
    this.id = id;
  }

  @vja
  public final String component1() {
    return this.id;
  }

  @vja
  public final HomePagerEvent copy(@vja String id) {
    return new HomePagerEvent(id);
  }

  @vja
  public static HomePagerEvent copy$default(HomePagerEvent event, String id, int mask, Object marker) {
    if ((mask & 1) != 0) {
      id = event.id;
    }

    return event.copy(id);
  }

  @Override
  @vja
  public String toString() {
    return "HomePagerEvent(id=" + this.id + ")";
  }


  @Override
  public int hashCode() {
    String id = this.id;
    // A null id hashes to 0.
    return id != null ? id.hashCode() : 0;
  }


  @Override
  public boolean equals(@wja Object other) {
    // The same instance is equal without comparing ids.
    if (this != other) {
      if (other instanceof HomePagerEvent) {
        HomePagerEvent event = (HomePagerEvent) other;
        if (mY.a(this.id, event.id)) {
          return true;
        }
      }

      return false;
    } else {
      return true;
    }
  }
}
