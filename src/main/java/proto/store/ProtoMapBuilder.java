/*
 * Setters of a builder for a CollectionsState message. Each one calls the inherited l() first,
 * then writes one field through a static method of CollectionsState: details, one counters entry,
 * start time, end time or name.
 */
package proto.store;

public final class ProtoMapBuilder extends com.google.protobuf.n_2 {
   public final void details(CollectionsState details) {
      this.l();
      CollectionsState.setDetails((CollectionsState)this.q, details);
   }

   public final void putCounter(String key, long value) {
      // rejects a null key before the message is touched
      key.getClass();
      this.l();
      // Putting a key that is already present replaces its value.
      CollectionsState.getMutableCounters((CollectionsState)this.q).put(key, value);
   }

   public final void startTime(long startTime) {
      this.l();
      CollectionsState.setStartTime((CollectionsState)this.q, startTime);
   }

   public final void endTime(long endTime) {
      this.l();
      CollectionsState.setEndTime((CollectionsState)this.q, endTime);
   }

   public final void name(String name) {
      this.l();
      CollectionsState.setName((CollectionsState)this.q, name);
   }

   public ProtoMapBuilder(com.google.protobuf.p_2 defaultInstance) {
      // The given instance is passed to the superclass unchanged.
      super(defaultInstance);
   }
}
