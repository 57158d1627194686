/*
 * Holds 68 named integer ids, one per non-final public static field, rising by one from 2131820544
 * to 2131820611 in ascending name order.
 */
package app.resources3;

public final class NavGraphIds
{
    /**
     * Each later field is 2131820544 plus its position from zero, so auth_graph, the eighth field,
     * is 2131820551.
     */
    public static int about_objectives_graph = 2131820544;
    
    /**
     * The six appointment_*_graph ids are consecutive, 2131820545 to 2131820550.
     */
    public static int appointment_from_service_details_graph = 2131820545;
    
    public static int appointment_from_time_slots_graph = 2131820546;
    
    public static int appointment_from_trainer_details_graph = 2131820547;
    
    public static int appointment_from_trainers_graph = 2131820548;
    
    public static int appointment_spa_services_graph = 2131820549;
    
    public static int appointment_training_services_graph = 2131820550;
    
    public static int auth_graph = 2131820551;
    
    public static int broadcast_graph = 2131820552;
    
    public static int card_details_feature_graph = 2131820553;
    
    public static int card_extension_graph = 2131820554;
    
    public static int card_sharing_graph = 2131820555;
    
    public static int catalog_graph = 2131820556;
    
    /**
     * change_pin_graph (2131820557) is four below create_pin_graph (2131820561) because the three
     * club entries sort between them.
     */
    public static int change_pin_graph = 2131820557;
    
    public static int club_details_graph = 2131820558;
    
    public static int clubs_root_graph = 2131820559;
    
    public static int clubs_view_mode_graph = 2131820560;
    
    public static int create_pin_graph = 2131820561;
    
    public static int disable_pin_graph = 2131820562;
    
    public static int email_confirmation_graph = 2131820563;
    
    public static int error_paperless_documents_graph = 2131820564;
    
    public static int favorites_graph = 2131820565;
    
    public static int feedback_graph = 2131820566;
    
    public static int force_update_graph = 2131820567;
    
    public static int gifts_for_friends_graph = 2131820568;
    
    public static int help_graph = 2131820569;
    
    public static int home_graph = 2131820570;
    
    public static int lending_graph = 2131820571;
    
    public static int loyalty_graph = 2131820572;
    
    public static int main_graph = 2131820573;
    
    public static int maintenance_graph = 2131820574;
    
    /**
     * The three membership_* ids are 2131820575 to 2131820577.
     */
    public static int membership_cards_graph = 2131820575;
    
    public static int membership_details_graph = 2131820576;
    
    public static int membership_sign_tinkoff_form_graph = 2131820577;
    
    public static int notifications_center_graph = 2131820578;
    
    public static int notifications_graph = 2131820579;
    
    public static int paperless_documents_graph = 2131820580;
    
    /**
     * pdf_graph and pdf_viewer_root_graph are adjacent at 2131820581 and 2131820582.
     */
    public static int pdf_graph = 2131820581;
    
    public static int pdf_viewer_root_graph = 2131820582;
    
    public static int personal_booking_graph = 2131820583;
    
    public static int profile_graph = 2131820584;
    
    public static int promocode_sharing_graph = 2131820585;
    
    public static int register_user_graph = 2131820586;
    
    public static int reschedule_graph = 2131820587;
    
    public static int root_graph = 2131820588;
    
    public static int schedule_details_graph = 2131820589;
    
    public static int schedule_graph = 2131820590;
    
    public static int service_payment_graph = 2131820591;
    
    /**
     * service_set_purchase_graph comes before service_sets_graph because an underscore sorts
     * before the letter s, giving 2131820592 and 2131820593.
     */
    public static int service_set_purchase_graph = 2131820592;
    
    public static int service_sets_graph = 2131820593;
    
    /**
     * starter_package_from_home_graph sorts before starter_package_graph, so it takes the lower
     * id, 2131820594.
     */
    public static int starter_package_from_home_graph = 2131820594;
    
    public static int starter_package_graph = 2131820595;
    
    public static int stories_graph = 2131820596;
    
    public static int trainer_graph = 2131820597;
    
    public static int training_cancellation_graph = 2131820598;
    
    public static int unpaid_services_graph = 2131820599;
    
    /**
     * Six user_activit* ids take 2131820600 to 2131820605, followed by three user_objective_* ids
     * at 2131820606 to 2131820608.
     */
    public static int user_activities_graph = 2131820600;
    
    public static int user_activity_and_inbody_graph = 2131820601;
    
    public static int user_activity_details_graph = 2131820602;
    
    public static int user_activity_history_graph = 2131820603;
    
    public static int user_activity_statistics_graph = 2131820604;
    
    public static int user_activity_statistics_onboarding_graph = 2131820605;
    
    public static int user_objective_details_graph = 2131820606;
    
    public static int user_objective_finish_graph = 2131820607;
    
    public static int user_objective_list_graph = 2131820608;
    
    public static int user_self_activity_graph = 2131820609;
    
    public static int wcl_events_graph = 2131820610;
    
    /**
     * Last of the 68 ids: 2131820544 + 67 = 2131820611.
     */
    public static int web_view_graph = 2131820611;
}
