package unnamed;

/**
 * A running average of speed samples: each new sample moves the average by the given weight. The
 * average is -1 until the first sample.
 */
public class SpeedSampler {
    private final double weight;
    private double average = -1;

    public SpeedSampler(double weight) {
        this.weight = weight;
    }

    public synchronized void addSample(double sample) {
        average = average < 0 ? sample : average + (sample - average) * weight;
    }

    public synchronized double getAverage() {
        return average;
    }
}
