RSC (2 Columns)
<?xml version="1.0" encoding="UTF-8"?>
<preferences/>
