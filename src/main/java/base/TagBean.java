package base;

/**
 * Base of the tag beans (MoodBean). It adds nothing of its own.
 */
public class TagBean {
}
