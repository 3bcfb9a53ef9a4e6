package model;

/**
 * A unit of work with a single no-argument run method.
 */
public interface WorkItem {
    void run();
}
