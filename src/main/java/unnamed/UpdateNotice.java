package unnamed;

import org.jdom.Element;

/**
 * Sends a notification that an update is being applied to the update server.
 */
public final class UpdateNotice extends RelayRequest
{
   public UpdateNotice(AppContext docCon, boolean userYes, boolean nod, boolean noFind)
   {
      super(docCon, RequestCode.NOTIFY_PERFORMING_UPDATE);

      // Every flag is sent as the text "true" or "false".
      extraParams.put("user_accepted_update", Boolean.toString(userYes));
      extraParams.put("failed_to_write", Boolean.toString(nod));
      extraParams.put("updater_jar_found", Boolean.toString(AppSettings.resourcesUpdaterJar.exists()));
      extraParams.put("skipping_update", Boolean.toString(noFind));
   }

   /**
    * The server's reply and any connection failure are both ignored.
    */
   @Override
   protected final void handleResponse(Element res)
   {
      // Don't do anything
   }

   @Override
   protected final void handleError(ConnectionFailureDialog error)
   {
      // Don't do anything
   }
}
