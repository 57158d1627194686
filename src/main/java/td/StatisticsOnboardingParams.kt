/*
 * Empty input type for the statistics onboarding use case; it carries no data.
 */
package td

class StatisticsOnboardingParams
