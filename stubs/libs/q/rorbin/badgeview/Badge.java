package q.rorbin.badgeview;

/**
 * Stand-in for the BadgeView library's Badge (not served): the number and colour of a badge.
 */
public interface Badge {
    Badge setBadgeNumber(int number);

    Badge setBadgeBackgroundColor(int color);

    int getBadgeNumber();
}
